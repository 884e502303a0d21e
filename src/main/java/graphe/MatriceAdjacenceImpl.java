package graphe;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Classe d'implémentation utilisée pour représenter des matrices d'adjacence de graphes auxquels les étiquettes ne sont pas des caractères. Elles sont des couples de mots. Elles ont
 * la forme [ (x,y) ; (u,v) ].
 */
public class MatriceAdjacenceImpl implements MatriceAdjacence
{
    private Graphe graphe;
    private Set arcs;
    private Set sommets;

    /**
     * Constructeur
     */
     public MatriceAdjacenceImpl(Graphe g)
     {
         // Keeps the graph's own sets, not copies, so later changes to g show here. A null g
         // throws NullPointerException.
         graphe=g;
         arcs=g.getArcs();
         sommets=g.getSommets();
     }

    /**
     * accesseur au graphe utilisé pour l'implémentation de la matrice
     */
    public Graphe getGraphe()
    {
        return graphe;
    }

    /**
     * accesseur à l'ensemble d'arcs du graphe utilisé pour l'implémentation
     */
    public Set getArcs()
    {
        return arcs;
    }
    /**
     * accesseur à l'ensemble de sommets du graphe utilisé pour l'implémentation
     */

    public Set getSommets()
    {
        return sommets;
    }

    /**
     * test d'existence d'un sommet dans la matrice
     */
    public boolean contains(Sommet s)
    {
        if (s==null)
            throw new IllegalArgumentException("sommet indéfini");
        return graphe.contains(s);
    }

    /**
    * retourne le premier arc trouvé entre les sommets passés en paramètres
    * s'il n'y a pas d'arc entre les deux sommets, null est renvoyé.
    */
    public Arc getArcEntre(Sommet s1,Sommet s2)
    {
        if ((s1==null)||(s2==null))
            throw new IllegalArgumentException("sommet(s) indéfini(s)");
        if ((!(this.contains(s1)))||(!(this.contains(s2))))
            throw new IllegalArgumentException("sommet(s) non dans le graphe");
        // Linear scan in TreeSet order, so the first match is the arc with the smallest label
        // among the arcs s1→s2.
        Iterator it=arcs.iterator();
        Arc a;
        while (it.hasNext())
        {
            a=(Arc)it.next();
            if ((a.getOrigine().equals(s1))&&(a.getExtrémité().equals(s2)))
                return a;
        }
        return null;
    }

    /**
     * retourne la ou les arcs (s'il yen a plusieurs ) entre les sommets passés en paramètres
     * s'il n'y a pas d'arc entre les deux sommets, null est renvoyé.
     * sinon on renvoit la liste de ces arcs
     */
    public Set getArcsEntre(Sommet s1,Sommet s2)
    {
        if ((s1==null)||(s2==null))
            throw new IllegalArgumentException("sommet(s) indéfini(s)");
        if ((!(this.contains(s1)))||(!(this.contains(s2))))
            throw new IllegalArgumentException("sommet(s) non dans le graphe");
        Set sol=new TreeSet();
        Iterator it=arcs.iterator();
        Arc a;
        while (it.hasNext())
        {
            a=(Arc)it.next();
            if ((a.getOrigine().equals(s1))&&(a.getExtrémité().equals(s2)))
                sol.add(a);
        }
        // An empty result gives null rather than an empty set, so callers must check for null.
        if(sol.isEmpty())
            return null;
        else
            return sol;
    }

    /**
     * Test d'existence d'un arc entre la paire de sommet
     */
    public boolean arcExisteEntre(Sommet s1,Sommet s2)
    {
        if ((s1==null)||(s2==null))
            throw new IllegalArgumentException("sommet(s) indéfini(s)");
        if ((!(this.contains(s1)))||(!(this.contains(s2))))
            throw new IllegalArgumentException("sommet(s) non dans le graphe");
        Iterator it=arcs.iterator();
        Arc a;
        while (it.hasNext())
        {
            a=(Arc)it.next();
            if ((a.getOrigine().equals(s1))&&(a.getExtrémité().equals(s2)))
                return true;
        }
        return false;
    }

    /**
     * Renvoie vrai s'il y a un circuit parctant du sommet en paramètre
     */
    public boolean aCircuitDe(Sommet s)
    {
        if(s==null)
            throw new IllegalArgumentException("sommet indéterminé");
        if (!(this.contains(s)))
            throw new IllegalArgumentException("sommet non présent dans le graphe");
        Set s1=this.getArcsDe(s);
        // With no outgoing arc there is no circuit.
        if(s1.isEmpty())
            return false;
        else
        {
            // Search from s: E holds visited vertices and F holds the frontier.
            Set E=new TreeSet();
            Set F=new TreeSet();
            F.add(s);
            Set U;
            Sommet f,t;
            // The search stops when every vertex is visited or the frontier is empty. F is checked
            // at the end of each pass, so first() never runs on an empty set.
            while (!(égalité(E,sommets)))
            {

                // The frontier is a TreeSet, so the vertex with the smallest name is expanded
                // first.
                f=(Sommet)(((TreeSet)F).first());
                F.remove(f);
                E.add(f);
                U=this.getArcsDe(f);
                Iterator itU=U.iterator();
                while(itU.hasNext())
                {
                    t=((Arc)(itU.next())).getExtrémité();
                    // f!=s compares references, and only the first expanded vertex is s itself. A
                    // self-loop on s alone is therefore not reported as a circuit.
                    if ((t.equals(s))&&(f!=s))
                        return true;
                    // Visited vertices are not queued again, so each vertex is expanded at most
                    // once.
                    if (!(E.contains(t)))
                        F.add(t);
                }
                if(F.isEmpty())
                    return false;
            }
        }
        return false;
    }

    /**
     * Renvoie l'ensemble des arcs quittant le sommet s
     */
    public Set getArcsDe(Sommet s)
    {
        if(s==null)
            throw new IllegalArgumentException("sommet indéterminé");
        if (!(this.contains(s)))
            throw new IllegalArgumentException("sommet non présent dans le graphe");
        Set sol=new TreeSet();
        Iterator it=arcs.iterator();
        Arc a;
        while(it.hasNext())
        {a=(Arc)(it.next());
            if (a.getOrigine().equals(s))
                sol.add(a);
        }
        return sol;
    }

    /**
     * Renvoie l'ensemble des arcs arrivant au sommet s
     */
    public Set getArcsVers(Sommet s)
    {
        if(s==null)
            throw new IllegalArgumentException("sommet indéterminé");
        if (!(this.contains(s)))
            throw new IllegalArgumentException("sommet non présent dans le graphe");
        Set sol=new TreeSet();
        Iterator it=arcs.iterator();
        Arc a;
        while(it.hasNext())
        {
            a=(Arc)(it.next());
            if (a.getExtrémité().equals(s))
                sol.add(a);
        }
        return sol;
    }

    /**
     *Renvoie vrai s'il y a un chemin du premier sommet au second
     */
    public boolean aCheminDeVers(Sommet s1, Sommet s2)
    {
        if(s1==null)
            throw new IllegalArgumentException("sommet indéterminé");
        if(s2==null)
            throw new IllegalArgumentException("sommet indéterminé");
        if (!(this.contains(s1)))
            throw new IllegalArgumentException("sommet non présent dans le graphe");
        if (!(this.contains(s2)))
            throw new IllegalArgumentException("sommet non présent dans le graphe");
        Set s=this.getArcsDe(s1);
        // A vertex without outgoing arcs reaches nothing, itself included. Only when it has some
        // arc does s1 equal to s2 count as a path.
        if (s.isEmpty())
            return false;
        else if(s1.equals(s2))
            return true;
        else
        {
            Set E=new TreeSet();
            Set F=new TreeSet();
            F.add(s1);
            Set U;
            Sommet f,t;
            while (!(égalité(E,sommets)))
            {
                f=(Sommet)(((TreeSet)F).first());
                F.remove(f);
                E.add(f);
                U=this.getArcsDe(f);
                Iterator itU=U.iterator();
                while(itU.hasNext())
                {
                    t=((Arc)(itU.next())).getExtrémité();
                    if (t.equals(s2))
                        return true;
                    if (!(E.contains(t)))
                        F.add(t);
                }
                if(F.isEmpty())
                    return false;
            }
        }
        return false;
    }


    /**
     * Retourne une liste ordonnée des sommets du circuit étiqueté par les mots incidents à ces sommets
     */
    public LinkedList getCircuitDe(Sommet s1)
    {

        if (s1==null)
          throw new IllegalArgumentException("sommet indéterminé");
        if (!(this.contains(s1)))
          throw new IllegalArgumentException("sommet non présent dans le graphe");
        // Callers must check aCircuitDe first, otherwise IllegalArgumentException is thrown.
        if (!(this.aCircuitDe(s1)))
          throw new IllegalArgumentException("sommet non présent dans un circuit");
        this.getSomSurCircuitAvec(s1);
        LinkedList résultat=new LinkedList();
        résultat.add(s1);
        Set F= this.getSomSurCircuitEtAccAvec(s1);
        // A self-loop on s1 is no circuit here, as in aCircuitDe: s1 is not its own successor.
        F.remove(s1);
         Iterator it=F.iterator();
         
         Sommet tmp;
         // A two-step circuit s1→tmp→s1 is returned directly as [s1, tmp, s1].
         while (it.hasNext())
         {
         	tmp=(Sommet)it.next();
         	if(this.arcExisteEntre(tmp,s1))
         	{
         		résultat.add(tmp);
         		résultat.add(s1);
         		return résultat;
         	}
         }
         Sommet som;
         // F is not empty here: aCircuitDe means some successor reaches s1, and s1 reaches it, so
         // that successor is on the circuit.
         som=(Sommet)(((TreeSet)F).first());
     
         Set somBloqués=new TreeSet();
         // s1 is blocked so the inner path cannot pass through it before ending there.
         somBloqués.add(s1);
         résultat.addAll(getCheminDe(som,s1,somBloqués));
        return résultat;
    }

    /**
     * Cherche récursivement un chemin de s1 vers s2 en évitant les sommets bloqués;
     * renvoie null si aucun chemin n'est trouvé
     */
    private List getCheminDe(Sommet s1,Sommet s2,Set somBloqués)
    {
    	// Depth-first search for a path from s1 to s2, returned as a list starting at s1 and
    	// ending at s2. Blocked vertices are shared across branches and never unblocked, so a
    	// vertex that failed in one branch is not tried again. Trace lines go to System.out.
    	LinkedList rés=new LinkedList();
    	System.out.println((new StringBuffer("je teste et bloque").append(s1.getNom())).toString());
    	somBloqués.add(s1);
    	rés.add(s1);
    	// Ends as soon as a direct arc to s2 exists.
    	if(this.arcExisteEntre(s1,s2))
    	{
    		rés.add(s2);
    		System.out.println(new StringBuffer("je rajoute et c fini").append(s2.getNom()).toString());
    		return rés;
    	}
    	else
    	{	
    		TreeSet E= new TreeSet();
    		Iterator it=this.getSomSurCircuitEtAccAvec(s1).iterator();
    		Sommet tmp;
    		while(it.hasNext())
    		{
    			tmp=(Sommet)it.next();
    			// Only successors on the same circuit that are not yet blocked are explored, in
    			// name order.
    			if (!(somBloqués.contains(tmp)))
    					E.add(tmp);
    		}
    		if (!(E.isEmpty()))
    			System.out.println(((Sommet)E.first()).getNom());
    		if (E.isEmpty())
    		{
    			Sommet retiré=(Sommet)(rés.removeLast());
    			System.out.println((new StringBuffer("je vire").append(retiré.getNom()).toString()));
    			return null;
    		}
    		else
    		{
    			it=E.iterator();
    			Sommet x;
    			List temp;
    			while (it.hasNext())
				{
    				x=(Sommet)it.next();
    				temp=this.getCheminDe(x,s2,somBloqués);
    				if (temp!=null)
    				{
    					rés.addAll(temp);
    					return rés;
    				}
    			}
    			System.out.println("du vent");
    			return null;
    		}
    	}
    }

    /**
     * Mn'envoie les sommets participant au circuit
     */
    public Set getSomSurCircuitAvec(Sommet s1)
    {
        if(s1==null)
            throw new IllegalArgumentException("sommet indéterminé");
        if (!(this.contains(s1)))
            throw new IllegalArgumentException("sommet non présent dans le graphe");
        if (!(this.aCircuitDe(s1)))
            throw new IllegalArgumentException("sommet non présent dans un circuit");
        // Collects every vertex that reaches s1 and is reached from it. This costs two path
        // searches per vertex of the graph.
        Set sol=new TreeSet();
        sol.add(s1);
        Iterator it=sommets.iterator();
        Sommet s2;
        while (it.hasNext())
        {
            s2=(Sommet)(it.next());
            if ((this.aCheminDeVers(s1,s2))&& (this.aCheminDeVers(s2,s1)))
                sol.add(s2);
        }
        return sol;
    }

    /**
     * Renvoie les successeurs directs du sommet qui participent au circuit
     */
    public Set getSomSurCircuitEtAccAvec(Sommet s1)
    {
        if(s1==null)
            throw new IllegalArgumentException("sommet indéterminé");
        // Throws through getSomSurCircuitAvec when s1 lies on no circuit.
        Set e1=getSomSurCircuitAvec(s1);
        Set e2=this.getArcsDe(s1);
        Set sol=new TreeSet();
        Iterator it;
        it=e2.iterator();
        Arc a;
        Sommet ext;
        while(it.hasNext())
        {
            a=(Arc)(it.next());
            ext=a.getExtrémité();
            // Keeps only direct successors of s1 that lie on the same circuit set.
            if (e1.contains(ext))
                sol.add(ext);

        }
        return sol;
    }

    /**
     * teste si un sommet est accessible ie s'il a des arcs qui
     * partent de lui pour aller vers d'autres
     */
    public boolean isAccessible(Sommet s)
    {
        if(s==null)
            throw new IllegalArgumentException("sommet indéterminé");
        // Tests only for outgoing arcs, not reachability from elsewhere.
        Set res=this.getArcsDe(s);
        if(res.isEmpty())
            return false;
        else
            return true;
    }


    /**
     * teste si un sommet est coaccessible ie s'il a des arcs qui le visent
     */
    public boolean isCoaccessible(Sommet s)
    {
        if(s==null)
            throw new IllegalArgumentException("sommet indéterminé");
        Set res=this.getArcsVers(s);
        if(res.isEmpty())
            return false;
        else
            return true;
    }

    /**
     * teste si un sommet est isole
     */
    public boolean isIsolé(Sommet s)
    {
        if(s==null)
            throw new IllegalArgumentException("smmet indéterminé");
        // A vertex with only a self-loop is not isolated.
        if((!(this.isAccessible(s)))&&(!(this.isCoaccessible(s))))
            return true;
        else
            return false;
    }

    /**
     * Compare élément par élément deux ensembles de sommets triés
     */
    private boolean égalité(Set s1, Set s2)
    {
        // Both sets are walked in ascending name order. When s2 is a TreeSet ordered the same way,
        // this element-wise walk with the length checks is set equality.
        Iterator it1=s1.iterator();
        Iterator it2=s2.iterator();
        while(it1.hasNext() && it2.hasNext())
        {
            if (!(((Sommet)(it1.next())).equals(it2.next())))
                return false;
        }
        if (it1.hasNext())
            return false;
        if (it2.hasNext())
            return false;

        return true;
    }


}
