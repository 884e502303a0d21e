package graphe;

/**
 * Interface utilisée pour représenter des sommets de graphes auxquels les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 * la forme [ (x,y) ; (u,v) ].
 * On représente ces sommets par les objet Mot qui les étiquette.
 */
public interface Sommet extends Comparable
{
    /**
     * accesseurPremet d'accéder aux noms mots correspondats:utile à comparer des sommets
     */
    public String getNom();

    /**
     * Redéfinition de equals
     */
    public boolean equals(Object o);

    /**
     * Redéfinition de compareTo
     */
    public int compareTo(Object o);

}
