package graphe;

import java.util.Set;

/**
 * Interface utilisée pour représenter des graphes dont les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 * la forme [ (x,y) ; (u,v) ]. J'utilise des TreeSet pour représenter les ensembles d'arcs; de sommet; et d'étiquettes car j'ai besoin d'avoir des collections triées
 */
public interface Graphe
{
    /**
     *Retourne l'ensemble des étiquettes
     */
    public Set getEtiquettes();

    /**
     *Retourne l'ensemble des sommets
     */
    public Set getSommets();

    /**
     *Retourne l'ensemble des arcs
     */
    public Set getArcs();

    /**
     * Ajoute une étiquette
     */
    public void addEtiquette(EtiquetteCouple e);

    /**
     * Ajoute un sommet
     */
    public void addSommet(Sommet e);

    /**
     * Ajoute un arc
     */
    public void addArc(Arc e);

    /**
     * test si un sommet est dans le graphe
     */
    public boolean contains(Sommet e);


}
