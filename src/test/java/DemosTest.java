/*
 * Runs each of the four demonstration classes through its constructor, captures what it prints,
 * and checks fixed fragments of that text. Every test goes through sortie, which swaps System.out
 * for an in-memory stream for the length of one run and then puts the previous stream back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** Les quatre classes de démonstration, lancées par leur constructeur. */
public class DemosTest {

	private static String sortie(Runnable démo) {
		PrintStream avant = System.out;
		ByteArrayOutputStream tampon = new ByteArrayOutputStream();
		// Autoflush is on so that each println reaches the buffer before toString reads it.
		System.setOut(new PrintStream(tampon, true));
		try {
			démo.run();
		} finally {
			// Restoring in finally means a demo that throws does not leave later tests printing
			// into the buffer.
			System.setOut(avant);
		}
		return tampon.toString();
	}

	@Test
	public void grapheTest() {
		String s = sortie(graphe.Test::new);
		assertTrue(s, s.contains("d   true    false    false    false"));
		assertTrue(s, s.contains("circuit de sommet a? true"));
		// The expected text uses "\n", so these checks rely on the line separator being a single
		// newline.
		assertTrue(s, s.endsWith("circuit\na\nab\nd\na\n"));
	}

	@Test
	public void grapheTest2() {
		String s = sortie(graphe.Test2::new);
		assertTrue(s, s.contains("(a >--(ab;@)--> b)\n(b >--(ba;@)--> a)\nest un code ? :true"));
		assertTrue(s, s.contains("@ accessible: false\n@ coaccessible: false\n@ isolé: true"));
	}

	@Test
	public void langageTest() {
		String s = sortie(langage.Test::new);
		assertTrue(s, s.contains("Pref et Suff: {@ ,a ,aba ,b}"));
	}

	@Test
	public void langageTest2() {
		assertEquals("true\n", sortie(langage.Test2::new));
	}
}
