/*
 * Checks the langage package on the alphabet {a, b}: letter membership, union and copy of
 * alphabets, the prefixes and suffixes of a word, prefix and suffix removal, concatenation, and
 * language operations. Results are compared through toString, where "@" shows the empty word and a
 * language is listed sorted between braces. ab() and langage() build fresh objects, so no test
 * sees the changes made by another.
 */
package langage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LangageTest {

	private static Alphabet ab() {
		Alphabet a = new AlphabetImpl();
		a.addLettre("a");
		a.addLettre("b");
		return a;
	}

	private static Langage langage(String... mots) {
		Langage l = new LangageImpl(ab());
		for (String m : mots)
			l.addMot(m);
		return l;
	}

	@Test
	public void alphabet() {
		Alphabet a = ab();
		assertTrue(a.engendre(new MotImpl("abba")));
		assertFalse(a.engendre(new MotImpl("abc")));
		Alphabet c = new AlphabetImpl();
		c.addLettre("c");
		// union gives a new alphabet and leaves a as it was, as the next assertion shows.
		Alphabet u = a.union(c);
		assertEquals("{a ,b ,c}", u.toString());
		assertEquals("{a ,b}", a.toString());
		// The copy is independent: removing a letter from it does not touch a.
		Alphabet clone = a.cloner();
		clone.removeLettre("a");
		assertTrue(a.contains("a"));
		assertFalse(clone.contains("a"));
	}

	@Test
	public void préfixesEtSuffixesDUnMot() {
		Mot m = new MotImpl("abc");
		// getPréfixe and getSuffixe include the word itself; the "Prop" versions drop it.
		assertEquals("[a, ab, abc]", m.getPréfixe().toString());
		assertEquals("[abc, bc, c]", m.getSuffixe().toString());
		assertEquals("[a, ab]", m.getPréfixeProp().toString());
		assertEquals("[bc, c]", m.getSuffixeProp().toString());
		// The empty word is a prefix of any word.
		assertTrue(m.commencePar(new MotImpl("ab")) && m.commencePar(new MotImpl()));
		assertFalse(m.commencePar(new MotImpl("b")));
		assertTrue(m.terminePar(new MotImpl("bc")));
		assertFalse(m.terminePar(new MotImpl("ab")));
	}

	@Test
	public void retraitEtConcaténation() {
		Mot m = new MotImpl("abc");
		// retirerPref and retirerSuf change the word in place.
		m.retirerPref(new MotImpl("ab"));
		assertEquals("c", m.getMot());
		m = new MotImpl("abc");
		m.retirerSuf(new MotImpl("bc"));
		assertEquals("a", m.getMot());
		m.retirerPref(new MotImpl());
		assertEquals("a", m.getMot());
		m.retirerPref(new MotImpl("a"));
		// Removing the whole word leaves the empty word, shown as "@".
		assertEquals("@", m.getMot());
		try {
			// Removing something that is not a suffix throws rather than leaving the word
			// unchanged.
			new MotImpl("abc").retirerSuf(new MotImpl("ab"));
			throw new AssertionError("ab n'est pas suffixe de abc");
		} catch (IllegalArgumentException e) {
		}
		assertEquals("abba", new MotImpl("ab").concat(new MotImpl("ba")).getMot());
		Mot vide = new MotImpl();
		assertEquals("ab", vide.concat(new MotImpl("ab")).getMot());
	}

	@Test
	public void addMotRefuseUnMotHorsDeLAlphabet() {
		Langage l = langage("ab");
		try {
			l.addMot("abc");
			throw new AssertionError("abc n'est pas sur {a, b}");
		} catch (IllegalArgumentException e) {
			assertEquals("Mot et alphabet incompatibles", e.getMessage());
		}
	}

	@Test
	public void préfixesSuffixesEtIntersection() {
		Langage aab = langage("aab");
		assertEquals("{@ ,a ,aa ,aab}", aab.préfixe().toString());
		assertEquals("{@ ,aab ,ab ,b}", aab.suffixe().toString());
		// Prefixes a and aa share nothing with suffixes ab and b, so only @ and aab itself remain.
		assertEquals("{@ ,aab}", aab.préfixe().intersection(aab.suffixe()).toString());
		Langage l = langage("ab", "ba");
		// a, préfixe de ab, est suffixe de ba ; b, préfixe de ba, est suffixe de ab
		assertEquals("{@ ,a ,b}", l.prefEtSuff().toString());
		// a et aba sont à la fois préfixes et suffixes propres de abaaba ; b l'est de bb
		assertEquals("{@ ,a ,aba ,b}", langage("", "abaaba", "bb").prefEtSuff().toString());
	}

	@Test
	public void engendre() {
		Langage l = langage("aa", "abba", "b");
		// abbabbaa splits as abba · b · b · aa.
		assertTrue(l.engendre(new MotImpl("abbabbaa")));
		// The empty word is generated by zero factors.
		assertTrue(l.engendre(new MotImpl()));
		// b, puis aba, que rien ne découpe
		assertFalse(l.engendre(new MotImpl("baba")));
		// Neither a nor ab is in the language, so ab has no split.
		assertFalse(l.engendre(new MotImpl("ab")));
		try {
			// A letter outside the alphabet makes engendre throw rather than return false.
			l.engendre(new MotImpl("abc"));
			throw new AssertionError("abc n'est pas sur {a, b}");
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void générateurMinimum() {
		Langage l = langage("a", "b", "ab");
		// ab = a · b, so {a, ab, b} is not minimal; getGénérateurMinimum returns {a, b} as a new
		// language and leaves l unchanged.
		assertFalse(l.isGénérateurMinimum());
		assertEquals("{a ,b}", l.getGénérateurMinimum().toString());
		assertEquals("{a ,ab ,b}", l.toString());
		// None of a, ab, ba is a product of the others.
		assertTrue(langage("a", "ab", "ba").isGénérateurMinimum());
	}
}
