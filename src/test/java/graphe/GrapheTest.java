/*
 * Checks the graph package in two ways: through a Spehner graph built from a language over {a, b}
 * and read through an adjacency matrix, and through a plain graph built by hand. Helpers make
 * vertices from words, with "@" naming the empty-word vertex, and turn a vertex sequence into its
 * names for comparison. The tests cover the circuit through the empty vertex that exposes a double
 * factorization, the absence of that circuit for a code, the refusal of arcs whose ends are not
 * vertices, and paths, circuits and accessibility.
 */
package graphe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import langage.Alphabet;
import langage.AlphabetImpl;
import langage.Langage;
import langage.LangageImpl;
import langage.MotImpl;

import org.junit.Test;

public class GrapheTest {

	/**
	 * Each matrix call below gets a fresh vertex object, so the matrix must match vertices by
	 * value, not by reference, for these lookups to find anything.
	 */
	private static final Sommet VIDE = sommet("@");

	private static Sommet sommet(String nom) {
		return new SommetImpl(new MotImpl(nom));
	}

	private static MatriceAdjacence spehner(String... mots) {
		Alphabet a = new AlphabetImpl();
		a.addLettre("a");
		a.addLettre("b");
		Langage l = new LangageImpl(a);
		for (String m : mots)
			l.addMot(m);
		return new MatriceAdjacenceImpl(new GrapheSpehnerImpl(l));
	}

	private static List noms(Iterable sommets) {
		List l = new ArrayList();
		for (Object s : sommets)
			l.add(((Sommet) s).getNom());
		return l;
	}

	@Test
	public void unLangageQuiNEstPasUnCodeDonneUneDoubleDécomposition() {
		MatriceAdjacence m = spehner("a", "ab", "ba");
		assertEquals(List.of("@", "a", "b"), noms(m.getSommets()));
		assertEquals("(@ >--(ab;a)--> b)", m.getArcEntre(VIDE, sommet("b")).toString());
		assertTrue(m.aCircuitDe(VIDE));
		List circuit = m.getCircuitDe(VIDE);
		assertEquals(List.of("@", "b", "@"), noms(circuit));
		// les étiquettes (x;m) du circuit, lues en alternant les côtés comme la fenêtre
		String gauche = "", droite = "";
		// With @→b labelled (ab;a), step 0 adds a to the left and ab to the right. The closing arc
		// b→@ must then add ba to the left and a to the right, so both sides read aba: the two
		// factorizations a·ba and ab·a.
		for (int i = 0; i + 1 < circuit.size(); i++) {
			EtiquetteCouple e = m.getArcEntre((Sommet) circuit.get(i), (Sommet) circuit.get(i + 1)).getEtiquette();
			gauche += (i % 2 == 0 ? e.getSec() : e.getPrem()).getMot();
			droite += (i % 2 == 0 ? e.getPrem() : e.getSec()).getMot();
		}
		assertEquals("aba", gauche);
		assertEquals("aba", droite);
	}

	@Test
	public void unCodeNADeCircuitParLeSommetVide() {
		// {ab, ba} is a code, so the empty vertex lies on no circuit and getCircuitDe throws
		// instead of returning an empty list.
		MatriceAdjacence m = spehner("ab", "ba");
		assertFalse(m.aCircuitDe(VIDE));
		try {
			m.getCircuitDe(VIDE);
			throw new AssertionError("@ n'est sur aucun circuit");
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void addArcRefuseUnArcDontLesExtrémitésNeSontPasDesSommets() {
		Graphe g = new GrapheImpl();
		g.addSommet(sommet("a"));
		try {
			g.addArc(new ArcImpl(sommet("a"), sommet("b"), new EtiquetteCoupleImpl(new MotImpl("a"), new MotImpl("b"))));
			throw new AssertionError("b n'est pas un sommet");
		} catch (IllegalArgumentException e) {
		}
		// The refused arc leaves the graph without arcs.
		assertTrue(g.getArcs().isEmpty());
	}

	/** a et b forment un circuit, b mène aussi à c, d est isolé. */
	@Test
	public void cheminsCircuitsEtAccessibilité() {
		Graphe g = new GrapheImpl();
		Sommet a = sommet("a"), b = sommet("b"), c = sommet("c"), d = sommet("d");
		g.addSommet(a);
		g.addSommet(b);
		g.addSommet(c);
		g.addSommet(d);
		EtiquetteCouple e = new EtiquetteCoupleImpl(new MotImpl("x"), new MotImpl("y"));
		g.addArc(new ArcImpl(a, b, e));
		g.addArc(new ArcImpl(b, a, e));
		g.addArc(new ArcImpl(b, c, e));
		MatriceAdjacence m = new MatriceAdjacenceImpl(g);
		assertTrue(m.arcExisteEntre(b, c));
		assertFalse(m.arcExisteEntre(c, b));
		// When there is no arc, getArcsEntre gives null rather than an empty collection.
		assertNull(m.getArcsEntre(a, c));
		assertEquals(2, m.getArcsDe(b).size());
		assertEquals(1, m.getArcsVers(a).size());
		assertTrue(m.aCheminDeVers(a, c));
		assertFalse(m.aCheminDeVers(c, a));
		// d has no loop, so it has no path to itself; a path of length zero does not count.
		assertFalse(m.aCheminDeVers(d, d));
		assertTrue(m.aCircuitDe(a));
		assertFalse(m.aCircuitDe(c));
		assertEquals(List.of("a", "b"), noms(m.getSomSurCircuitAvec(a)));
		assertEquals(List.of("a"), noms(m.getSomSurCircuitEtAccAvec(b)));
		// c is only entered from b and has no outgoing arc; the matrix reports it as not
		// accessible but coaccessible, and not isolated.
		assertFalse(m.isAccessible(c));
		assertTrue(m.isCoaccessible(c));
		assertFalse(m.isIsolé(c));
		assertTrue(m.isIsolé(d));
		// une boucle sur a ne remplace pas le circuit a, b, a
		g.addArc(new ArcImpl(a, a, e));
		assertEquals(List.of("a", "b", "a"), noms(m.getCircuitDe(a)));
	}
}
