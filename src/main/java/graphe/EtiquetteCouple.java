package graphe;

import langage.Mot;

/**
 * Interface utilisée pour représenter des étiquettes utilisées par les graphes. Elle est composée de deux Mots.
 */
public interface EtiquetteCouple extends Comparable
{
    /**
     *accesseur au premier mot du couple
     */
    public Mot getPrem();

    /**
     *accesseur au second mot du couple
     */
    public Mot getSec();

    /**
     *redéfinition de toString pour cela unique.
     */
    public String toString();

    /**
     * Redéfinition de equals
     */
    public boolean equals(Object o);

    /**
     * Redéfinition de compareTo
     */
    public int compareTo(Object o);

}
