package graphe;

/**
 * Classe utilisée pour représenter des arcs de graphes auxquels les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 * la forme [ (x,y) ; (u,v) ].
 */
public class ArcImpl implements Arc
{
    private Sommet origine;
    private Sommet extrémité;

    private EtiquetteCouple etiquette;

    /**
     * Constructeur
     * @param x extrémité d'origine
     * @param y extrémité arrivée
     * @param e étiquette possédant deux mots
     */
    public ArcImpl(Sommet x, Sommet y, EtiquetteCouple e)
    {
        // All three parts must be present, because toString, equals and compareTo read them
        // without checking for null.
        if ((x==null)||(y==null)||(e==null))
            throw new IllegalArgumentException("Arguments incorrects");
        origine=x;
        extrémité=y;
        etiquette=e;
    }

    /**
     *accesseur à l'extremité de départ
     */
    public Sommet getOrigine()
    {
        return origine;
    }

    /**
     *accesseur à l'extremité d'arrivée
     */
    public Sommet getExtrémité()
    {
        return extrémité;
    }

    /**
     *accesseur au couple de mots
     */
    public EtiquetteCouple getEtiquette()
    {
        return etiquette;
    }

    /**
     *redéfinition de toString pour cela unique.
     */
    public String toString()
    {
        // Prints origin name, label and end name, e.g. (u >--label--> v); the label is rendered by
        // its own toString.
        return new StringBuffer("(").append(this.getOrigine().getNom()).append(" >--").append(this.getEtiquette()).append("--> ").append(this.getExtrémité().getNom()).append(")").toString();
    }

    /**
     * Redéfinitiondu equals sur les quatres champs du couple
     */
    public boolean equals(Object o)
    {
        // Passing null throws IllegalArgumentException instead of returning false.
        if (o==null)
            throw new IllegalArgumentException("argument incorrect");
        if(!(o instanceof Arc))
            return false;
        if((((Arc)o).getOrigine().equals(this.origine)) && (((Arc)o).getExtrémité().equals(this.extrémité)) && (((Arc)o).getEtiquette().equals(this.etiquette)))
            return true;
        else
            return false;
    }

    /**
     * Redéfinition de hashCode, cohérente avec equals
     */
    public int hashCode()
    {
        return (origine.getNom().hashCode()*31+extrémité.getNom().hashCode())*31+etiquette.hashCode();
    }

    /**
     * Redéfinition de compareTo
     *
     */
    public int compareTo(Object o)
    {
        if ((o==null)||(!(o instanceof Arc)))
            throw new IllegalArgumentException("objet incorrect");

        // Arcs are ordered by origin, then end, then label, matching equals. In a TreeSet, two
        // arcs between the same vertices are both kept only if their labels differ.
        int i =this.origine.compareTo(((Arc)o).getOrigine());
        if (i!=0)
            return i;
        else
        {
            int j=this.extrémité.compareTo(((Arc)o).getExtrémité());
            if(j!=0)
                return j;
            else
            {
                return this.etiquette.compareTo(((Arc)o).getEtiquette());
            }
        }
    }
}
