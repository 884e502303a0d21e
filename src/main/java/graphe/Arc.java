package graphe;

/**
 * Interface utilisée pour représenter des arcs de graphes auxquels les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 * la forme [ (x,y) ; (u,v) ].
 */
public interface Arc extends Comparable
{
    /**
     *accesseur à l'extremité depart
     */
    public Sommet getOrigine();

    /**
     *accesseur à l'extremité
     */
    public Sommet getExtrémité();

    /**
     *accesseur au couple de mots
     */
    public EtiquetteCouple getEtiquette();

    /**
     *redéfinition de toString pour cela unique.
     */
    public String toString();

    /**
     * Redéfinitiondu equals
     */
    public boolean equals (Object o);

    /**
     * Redéfinition de compareTo
     */
    public int compareTo(Object o);


}
