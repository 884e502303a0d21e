package graphe;

import java.util.LinkedList;
import java.util.Set;

/**
 * Interface utilisée pour représenter des matrices d'adjacence de graphes auxquels les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 * la forme [ (x,y) ; (u,v) ].
 */
public interface MatriceAdjacence
{
    /**
     * accesseur au graphe utilisé pour l'implémentation de la matrice
     */
    public Graphe getGraphe();

    /**
     * accesseur à l'ensemble d'arcs du graphe utilisé pour l'implémentation
     */
    public Set getArcs();
    /**
     * accesseur à l'ensemble de sommets du graphe utilisé pour l'implémentation
     */

    public Set getSommets();

    /**
     * test d'existence d'un sommet dans la matrice
     */
    public boolean contains(Sommet s);

    /**
     * retourne le premier arc trouvé entre les sommets passés en paramètres
     * s'il n'y a pas d'arc entre les deux sommets, null est renvoyé.
     */
    public Arc getArcEntre(Sommet s1,Sommet s2);

    /**
     * retourne la ou les arcs (s'il yen a plusieurs ) entre les sommets passés en paramètres
     * s'il n'y a pas d'arc entre les deux sommets, null est renvoyé.
     * sinon on renvoit la liste de ces arcs
     */

    public Set getArcsEntre(Sommet s1,Sommet s2);

    /**
     * Test d'existence d'un arc entre la paire de sommet
     */
    public boolean arcExisteEntre(Sommet s1,Sommet s2);

    /**
     * Renvoie vrai s'il y a un circuit parctant du sommet en paramètre
     */
    public boolean aCircuitDe(Sommet s);

    /**
     * Renvoie l'ensemble des arcs quittant le sommet s
     */
    public Set getArcsDe(Sommet s);

    /**
     * Renvoie l'ensemble des arcs arrivant au sommet s
     */
    public Set getArcsVers(Sommet s);

    /**
     *Renvoie vrai s'il y a un chemin du premier sommet au second
     */
    public boolean aCheminDeVers(Sommet s1, Sommet s2);

    /**
     * Retourne une liste ordonnée des sommets du circuit étiqueté par les mots incidents à ces sommets
     */
    public LinkedList getCircuitDe(Sommet s);

    /**
     * Mn'envoie les sommets participant au circuit
     */
    public Set getSomSurCircuitAvec(Sommet x);

    /**
     * Renvoie les successeurs directs du sommet qui participent au circuit
     */
    public Set getSomSurCircuitEtAccAvec(Sommet x);

    /**
     * teste si un sommet est accessible ie s'il a des arcs qui
     * partent de lui pour aller vers d'autres
     */
    public boolean isAccessible(Sommet s);


    /**
     * teste si un sommet est coaccessible ie s'il a des arcs qui le visent
     */
    public boolean isCoaccessible(Sommet s);

    /**
     * teste si un sommet est isole
     */
    public boolean isIsolé(Sommet s);






}
