/*
 * Builds a language over the alphabet {a, b}, derives a graph from it with GrapheSpehnerImpl, and
 * prints that graph's adjacency matrix and arcs. The word set is reported as a code exactly when
 * the matrix finds no circuit through the empty-word vertex. The same vertex is then used to test
 * for a path to "a", for accessibility and for isolation. The vertices sharing a circuit with it,
 * and one such circuit, are printed only when that circuit exists.
 */
package graphe;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import langage.Alphabet;
import langage.AlphabetImpl;
import langage.Langage;
import langage.LangageImpl;
import langage.Mot;
import langage.MotImpl;

public class Test2{

	public Test2(){

		Alphabet a= new AlphabetImpl();
		a.addLettre("a");
		a.addLettre("b");
		Langage l= new LangageImpl(a);
		Mot x= new MotImpl("ab");
		// y equals x under compareTo, so the language's TreeSet keeps a single "ab" and ends up
		// holding two words.
		Mot y= new MotImpl("ab");
		Mot z = new MotImpl("ba");
		l.addMot(x);
		l.addMot(y);
		l.addMot(z);

		Graphe g= new GrapheSpehnerImpl(l);
		MatriceAdjacence m= new MatriceAdjacenceImpl(g);
		Iterator ité1=m.getSommets().iterator();
		Iterator ité2= m.getSommets().iterator();
		System.out.print("      ");
		while(ité1.hasNext())  System.out.print( ((Sommet)ité1.next()).getNom()+"        ");
    	System.out.println("");
    	// The header row used up ité1, so it is restarted for the row loop; ité2 is likewise
    	// renewed after each row.
    	ité1=m.getSommets().iterator();
    	while(ité1.hasNext()){
    		Sommet s=(Sommet)ité1.next();
    		System.out.print(s.getNom()+"   ");
    		while(ité2.hasNext()) System.out.print(m.arcExisteEntre(s,(Sommet) ité2.next())+"    ");
    		ité2= m.getSommets().iterator();
    		System.out.println("");
    	}
    	System.out.println("");
    	System.out.println("");
        Set f= g.getArcs();
        Iterator itg=f.iterator();
        while(itg.hasNext()) System.out.println(((Arc)itg.next()));
    	// The empty word is MotImpl's "@". The word set counts as a code when no circuit passes
    	// through the vertex for that word.
    	System.out.println("est un code ? :"+ (!(m.aCircuitDe(new SommetImpl( new MotImpl())))));

    	Sommet s1=new SommetImpl( new MotImpl());
    	Sommet s2=new SommetImpl(new MotImpl("a"));
    	System.out.println("chemin de "+s1.getNom()+" vers "+s2.getNom()+" ? : "+m.aCheminDeVers(s1,s2));

    	//composantes fortement connexes

    	if(m.aCircuitDe(new SommetImpl( new MotImpl()))){

    		Set set = m.getSomSurCircuitAvec(s1);
    	    Iterator it = set.iterator();
            System.out.print("Composantes fortement connexes avec "+s1.getNom()+": ");
    	    while(it.hasNext()) System.out.print(((Sommet)it.next()).getNom()+"  ");
    	    System.out.println();

    		LinkedList list1= m.getCircuitDe(s1);
    	    it= list1.iterator();
            System.out.print("circuit à partir de  "+s1.getNom()+": ");
    	    while(it.hasNext()) System.out.print(((Sommet)it.next()).getNom()+"  ");
    	    System.out.println();


    	}
    	System.out.println(s1.getNom() +" accessible: "+m.isAccessible(s1));
    	System.out.println(s1.getNom() +" coaccessible: "+m.isCoaccessible(s1));
    	System.out.println(s1.getNom() +" isolé: "+m.isIsolé(s1));
	}

}
