package graphe;

import langage.Mot;

/**
 * Classe utilisée pour représenter des étiquettes utilisées par les graphes. Elle est composée de deux Mots.
 */
public class EtiquetteCoupleImpl implements EtiquetteCouple
{
   private Mot premier;
   private Mot second;

   /**
    * Constructeur
    *  @param x mot1
    * @param y mot2
    */
   public EtiquetteCoupleImpl(Mot x,Mot y)
   {
        // Both words are required, because equals and compareTo read them without checking for
        // null.
        if ((x==null)||(y==null)) throw new IllegalArgumentException("mots incorrects");
        premier=x;
        second=y;
   }

   /**
     *accesseur au premier mot du couple
     */
    public Mot getPrem()
    {
        return this.premier;
    }

   /**
     *accesseur au second mot du couple
     */
    public Mot getSec()
    {
        return this.second;
    }

    /**
     *redéfinition de toString pour cela unique.
     */
    public String toString()
    {
        // Renders the pair as (first;second), using each word's own toString.
        return new StringBuffer("(").append(this.premier).append(";").append(this.second).append(")").toString();
    }

    /**
     * Redéfinition de equals
     */
    public boolean equals(Object o)
    {
        // Passing null throws IllegalArgumentException instead of returning false.
        if (o==null) throw new IllegalArgumentException("Argument incorrect");
        if (!(o instanceof EtiquetteCouple)) return false;
        if((((EtiquetteCouple)o).getPrem().equals(this.premier))&&(((EtiquetteCouple)o).getSec().equals(this.second)))
            return true;
        else return false;
    }

    /**
     * Redéfinition de hashCode, cohérente avec equals
     */
    public int hashCode()
    {
        return premier.getMot().hashCode()*31+second.getMot().hashCode();
    }

   /**
    * Redéfinition de compareTo
    */
   public int compareTo(Object o)
    {
        if ((o==null)|| (!(o instanceof EtiquetteCouple))) throw new IllegalArgumentException("objet incorrect");
        // Labels are ordered by first word, then second word. A TreeSet of labels keeps one entry
        // per distinct pair.
        int i=this.premier.compareTo(((EtiquetteCouple)o).getPrem());
        if (i!=0) return i;
        else
        {
            return this.second.compareTo(((EtiquetteCouple)o).getSec());
        }
    }
}
