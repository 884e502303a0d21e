package graphe;

import langage.Langage;

/**
 *  Interface utilisée pour représenter des graphes dont les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 *  la forme [ (x,y) ; (u,v) ]. Ces graphes sont de type esquisse.
 */
public interface GrapheSpehner extends Graphe
{
    /**
     * The language this graph was built from.
     */
    public Langage getLangage();
}
