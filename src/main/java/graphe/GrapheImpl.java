package graphe;

import java.util.Set;
import java.util.TreeSet;

/**
 * Classe d'implémentation utilisée pour représenter des graphes dont les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 * la forme [ (x,y) ; (u,v) ]. J'utilise des TreeSet pour représenter les ensembles d'arcs; de sommet; et d'étiquettes car j'ai besoin d'avoir des collections triées.
 */
public class GrapheImpl implements Graphe
{
    /**
     * These TreeSets order elements with compareTo, which throws IllegalArgumentException for a
     * foreign type. A set must therefore hold only one kind of element, and duplicates are decided
     * by compareTo.
     */
    protected TreeSet étiquettes=new TreeSet();
    protected TreeSet sommets=new TreeSet();
    protected TreeSet arcs=new TreeSet();

    /**
     *Retourne l'ensemble des étiquettes
     */
    public Set getEtiquettes()
    {
        // The live set is returned, so a caller's changes alter the graph and skip the null and
        // endpoint checks.
        return this.étiquettes;
    }

    /**
     *Retourne l'ensemble des sommets
     */
    public Set getSommets()
    {
        return this.sommets;
    }

    /**
     *Retourne l'ensemble des arcs
     */
    public Set getArcs()
    {
        return this.arcs;
    }

    /**
     *Ajoute une étiquette
     */
    public void addEtiquette(EtiquetteCouple e)
    {
       if (e==null)
           throw new IllegalArgumentException("étiquette incorrecte");
       étiquettes.add(e);
    }

    /**
     *Ajoute un sommet
     */
    public void addSommet(Sommet s)
    {
       if (s==null)
           throw new IllegalArgumentException("sommet incorrect");
       sommets.add(s);
    }

    /**
     *Ajoute un arc
     */
    public void addArc(Arc a)
    {
        if (a==null)
            throw new IllegalArgumentException("arc incorrect");
        // Both endpoints must already be vertices, so add vertices before their arcs.
        if ((!(this.contains(a.getOrigine())))||(!(this.contains(a.getExtrémité()))))
            throw new IllegalArgumentException("le graphe ne contient pas les sommets reliés par cet arc");
        arcs.add(a);
        // An arc's label is also recorded in the label set. Repeated labels collapse into one
        // entry.
        addEtiquette(a.getEtiquette());
    }

    /**
     *Test de présence d'un sommet dans le graphe
     */
    public boolean contains(Sommet s)
    {
        if (s==null)
            throw new IllegalArgumentException("sommet incorrect");
        return  sommets.contains(s);
    }
}
