/*
 * Builds a four-vertex graph whose vertices are words and whose arcs carry labels made of two
 * words. It then prints the labels, the arcs, the vertex names, the boolean adjacency matrix built
 * from the graph, and whether a circuit passes through the vertex for "a" and which vertices it
 * visits. All of this runs in the constructor, in a fixed order: vertices enter the graph before
 * the arcs that join them, and the matrix is built only once the graph is filled.
 */
package graphe;

import java.util.Iterator;
import java.util.LinkedList;

import langage.Mot;
import langage.MotImpl;

public class Test{

public Test(){

    //étiquette
    Mot x=new MotImpl("a");
    Mot y=new MotImpl("ab");
    Mot z= new MotImpl("ba");
    Mot t= new MotImpl("d");
    // Each label pairs two words; e is used again below on both the a→ab and d→a arcs, and e4
    // pairs d with itself.
    EtiquetteCouple e= new EtiquetteCoupleImpl(x,y);
    EtiquetteCouple e2= new EtiquetteCoupleImpl(z,t);
     EtiquetteCouple e3= new EtiquetteCoupleImpl(y,z);
      EtiquetteCouple e4= new EtiquetteCoupleImpl(t,t);

    System.out.println("etiquettes du graphe: "+e+", "+e2+", "+e3+", "+e4);

    System.out.println("");
    System.out.println("");
    //arcs et sommets
    Sommet s1=new SommetImpl(x);
    Sommet s2=new SommetImpl(y);
    Sommet s3=new SommetImpl(z);
    Sommet s4=new SommetImpl(t);

    Arc a= new ArcImpl(s1,s2,e);
    Arc a2= new ArcImpl(s2,s3,e4);
    Arc a3= new ArcImpl(s3,s2,e2);
    Arc a4= new ArcImpl(s2, s4,e3);
    Arc a5= new ArcImpl(s4,s1, e);

	System.out.println("Arcs: "+a+", "+a2+", "+a3+", "+a4);
     System.out.println("");
     System.out.println("");
    //création du graphe
    Graphe g= new GrapheImpl();
    //remplissage
    g.addSommet(s1);
    g.addSommet(s2);
    g.addSommet(s3);
    g.addSommet(s4);
    // Arcs are added only after all four vertices are in the graph. a, a4 and a5 form the circuit
    // a→ab→d→a, and a2 with a3 form ab→ba→ab.
    g.addArc(a);
    g.addArc(a3);
    g.addArc(a2);
    g.addArc(a4);
    g.addArc(a5);
    //affichage du résultat
     Iterator it1=g.getSommets().iterator();
    Iterator it2=g.getArcs().iterator();
     Iterator it3=g.getEtiquettes().iterator();
    System.out.println("Sommets: ");
    while(it1.hasNext()) System.out.println("   "+((Sommet)it1.next()).getNom());
    System.out.println("");
     System.out.println("");
    System.out.println("arcs: ");
    while(it2.hasNext()) System.out.println("      "+((Arc)it2.next()).toString());
    System.out.println("");
     System.out.println("");
    System.out.println("etiquettes: ");
    while(it3.hasNext()) System.out.println("      "+((EtiquetteCouple)it3.next()).toString());
    System.out.println("");
     System.out.println("");
     MatriceAdjacence m= new MatriceAdjacenceImpl(g);
    Iterator ité1=m.getSommets().iterator();
    Iterator ité2= m.getSommets().iterator();
    System.out.print("      ");
    while(ité1.hasNext())  System.out.print( ((Sommet)ité1.next()).getNom()+"        ");
    		System.out.println("");
    // The header loop used up ité1, so it is restarted to walk the rows.
    ité1=m.getSommets().iterator();
    while(ité1.hasNext()){
    	Sommet s=(Sommet)ité1.next();
    		System.out.print(s.getNom()+"   ");
    		while(ité2.hasNext()) System.out.print(m.arcExisteEntre(s,(Sommet) ité2.next())+"    ");
    		// ité2 is used up after each row and must be renewed, or later rows would print no
    		// cells.
    		ité2= m.getSommets().iterator();
    		System.out.println("");
    }
   System.out.println("");
   System.out.println("");
    System.out.println("circuit de sommet "+s1.getNom()+"? "+m.aCircuitDe(s1));
    LinkedList list= m.getCircuitDe(s1);
    Iterator iterat= list.iterator();
    System.out.println("circuit");
    while(iterat.hasNext()) System.out.println(((Sommet)iterat.next()).getNom());

}

}
