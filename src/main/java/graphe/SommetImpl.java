package graphe;

import langage.Mot;

/**
 * Classe d'implémentation utilisée pour représenter des sommets de graphes auxquels les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 * la forme [ (x,y) ; (u,v) ].
 * On représente ces sommets par les objet Mot qui les étiquette.
 */
public class SommetImpl implements Sommet
{
    /**
     * A vertex is identified only by its word's text. Vertices built from distinct Mot objects
     * with the same text are equal and collapse in a TreeSet.
     */
    private String nom;
    /**
     * Constructeur
     */
    public SommetImpl(Mot m)
    {
        if (m==null)
            throw new IllegalArgumentException("mot incorrect");
        nom=m.getMot();
    }

    /**
     * accesseurPremet d'accéder aux noms mots correspondats:utile à comparer des sommets
     */
    public String getNom()
    {
        return nom;

    }

    /**
     * Redéfinition de equals
     */
    public boolean equals(Object o)
    {
        // Passing null throws IllegalArgumentException instead of returning false.
        if (o==null)
            throw new IllegalArgumentException("objet incorrect");
        if (!(o instanceof Sommet))
            return false;
        return nom.equals(((Sommet)o).getNom());

    }

    /**
     * Redéfinition de compareTo
     */
    public int compareTo(Object o)
    {
        if ((o==null)||(!(o instanceof Sommet)))
            throw new IllegalArgumentException("objet incorrect");
        // Vertices sort by String.compareTo on their names, e.g. "ab" before "b", and "B" before
        // "a".
        return nom.compareTo(((Sommet)o).getNom());
    }

}
