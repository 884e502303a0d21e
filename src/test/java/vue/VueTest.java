/*
 * Drives the Vue window as a user would: it launches the window through main, clicks its buttons
 * on the Swing event thread, answers its dialogs, then reads labels, text fields and matrix cells.
 * Each test gets a window from ouvrir and disposes of it in fermer; affichage and parcours call
 * both themselves to start over within one test. Because dialogs are modal, clicks are queued
 * without waiting, and dialogue polls for the open pane, fills in its text field, presses its
 * first button and returns its message. Every component read goes through surEdt, so it runs on
 * the event thread.
 */
package vue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Les tâches de la fenêtre, jouées comme un utilisateur : clics sur ses boutons et réponses à
 * ses boîtes de dialogue (JOptionPane internes dans le layered pane de la fenêtre).
 */
public class VueTest {

	private Vue vue;

	@Before
	public void ouvrir() {
		Vue.main(new String[0]);
		// Disposed windows from earlier tests are still listed by getFrames; isDisplayable keeps
		// only the one just opened.
		for (Frame f : Frame.getFrames())
			if (f instanceof Vue && f.isDisplayable())
				vue = (Vue) f;
	}

	@After
	public void fermer() throws Exception {
		// invokeAndWait makes sure the window is gone before the next ouvrir searches the frames.
		SwingUtilities.invokeAndWait(() -> vue.dispose());
	}

	@Test
	public void alphabet() throws Exception {
		assertEquals("Graphe De Spenher", vue.getTitle());
		// With an empty alphabet, finishing it only shows a message.
		clic("Alphabet Terminé", 0);
		assertEquals("Votre alphabet doit comporter au moiins une lettre", dialogue(null));
		clic("add", 0);
		// A two-character answer is refused as a letter, and a second message reports it.
		dialogue("xy");
		assertEquals("Aucune lettre n'a été ajoutée car vous n'avez pas rentré une lettre", dialogue(null));
		ajouter(0, "a", "b", "c");
		clic("remove", 0);
		dialogue("c");
		dialogue(null);
		assertEquals("{a ,b}", texteChamp(0));
		// The word "add" button (rank 1) stays disabled until the alphabet is finished; after
		// that, the letter "add" (rank 0) is disabled.
		assertFalse(surEdt(() -> bouton("add", 1).isEnabled()));
		clic("Alphabet Terminé", 0);
		assertTrue(surEdt(() -> bouton("add", 1).isEnabled() && !bouton("add", 0).isEnabled()));
	}

	@Test
	public void langage() throws Exception {
		ajouter(0, "a", "b");
		clic("Alphabet Terminé", 0);
		clic("Langage terminé", 0);
		// Finishing an empty language leaves the step open: its button stays enabled and
		// "Affichage" does not unlock.
		assertTrue(surEdt(() -> bouton("Langage terminé", 0).isEnabled() && !bouton("Affichage", 0).isEnabled()));
		clic("add", 1);
		dialogue("abc");
		// The dialog embeds the message of the exception thrown by the language.
		assertEquals("Votre mot ne peut être ajouté au langage (Mot et alphabet incompatibles)", dialogue(null));
		ajouter(1, "a", "b", "ab", "ba");
		clic("remove", 1);
		dialogue("ba");
		dialogue(null);
		assertEquals("{a ,ab ,b}", texteChamp(1));
		clic("Langage terminé", 0);
		// Since ab = a · b, the window reports the language as not minimal and replaces it with
		// {a, b}.
		assertTrue(dialogue(null).contains("n'est pas un générateur minimal"));
		assertEquals("{a ,b}", texteChamp(1));
		assertTrue(surEdt(() -> bouton("Affichage", 0).isEnabled()));
	}

	@Test
	public void affichage() throws Exception {
		saisir("ab", "a", "ab", "ba");
		assertTrue(libellés().contains("Le langage n'est pas un code "));
		assertTrue(libellés().containsAll(List.of("@", "a", "b")));
		// A cell shows 1 when the Spehner graph has an arc from its row vertex to its column
		// vertex, and 0 otherwise.
		assertEquals("1", surEdt(() -> cellule("@", "b").getText()));
		assertEquals("0", surEdt(() -> cellule("@", "a").getText()));
		assertEquals("1", surEdt(() -> cellule("b", "a").getText()));
		// Each row holds the alphabet's letters, then the words, then the expected verdict as its
		// last element.
		String[][] codes = { { "ab", "a", "b", "bifixe" }, { "ab", "aa", "ab", "b", "prefixe" },
				{ "01", "00", "01", "1", "prefixe" }, { "ab", "a", "ab", "bb", "sufixe" },
				{ "ab", "aaa", "ab", "abb", "bbab", "non prefixe,non sufixe" } };
		for (String[] cas : codes) {
			fermer();
			ouvrir();
			// copyOfRange takes the elements between the alphabet and the verdict, which are the
			// words.
			saisir(cas[0], Arrays.copyOfRange(cas, 1, cas.length - 1));
			String verdict = cas[cas.length - 1];
			assertTrue(verdict, libellés().contains("Le langage est un code " + verdict));
		}
	}

	@Test
	public void exempleDeDécomposition() throws Exception {
		saisir("ab", "a", "ab", "ba");
		clic("<html>Exemple<br> de décomposition</html>", 0);
		assertEquals("a ba  = ab a ", dialogue(null));
	}

	@Test
	public void parcours() throws Exception {
		saisir("ab", "a", "ab", "ba");
		// Before any click, only cells in the row of the empty vertex can be clicked.
		assertTrue(surEdt(() -> cellule("@", "b").isEnabled() && !cellule("b", "a").isEnabled()));
		cliquerCellule("@", "b");
		assertTrue(libellés().contains("a  != ab "));
		// A click moves the clickable cells to the row of the column just chosen and disables the
		// cell that was clicked.
		assertTrue(surEdt(() -> cellule("b", "@").isEnabled() && !cellule("@", "b").isEnabled()));
		cliquerCellule("b", "@");
		assertTrue(libellés().contains("Voici une double décomposition : a ba  = ab a "));
		clic("<html>Nouvelle<br> décomposition</html>", 0);
		assertFalse(libellés().contains("Voici une double décomposition : a ba  = ab a "));
		assertTrue(surEdt(() -> cellule("@", "b").isEnabled() && !cellule("b", "@").isEnabled()));
		// les chiffres se rangent avant "@" : le parcours part quand même de la ligne "@"
		fermer();
		ouvrir();
		saisir("01", "0", "01", "10");
		cliquerCellule("@", "1");
		cliquerCellule("1", "@");
		assertTrue(libellés().contains("Voici une double décomposition : 0 10  = 01 0 "));
	}

	@Test
	public void recommencez() throws Exception {
		saisir("ab", "a", "b");
		clic("Recommencez", 0);
		assertTrue(surEdt(() -> composants(vue.getContentPane(), MonBouton.class).isEmpty()));
		assertEquals("", texteChamp(0));
		assertTrue(surEdt(() -> bouton("add", 0).isEnabled() && !bouton("add", 1).isEnabled()
				&& !bouton("Langage terminé", 0).isEnabled()));
		ajouter(0, "c");
		assertEquals("{c}", texteChamp(0));
	}

	/** Entre l'alphabet, le langage, puis clique sur "Affichage". */
	private void saisir(String lettres, String... mots) throws Exception {
		// Each character of lettres is added as its own letter.
		for (char c : lettres.toCharArray())
			ajouter(0, String.valueOf(c));
		clic("Alphabet Terminé", 0);
		ajouter(1, mots);
		clic("Langage terminé", 0);
		clic("Affichage", 0);
	}

	/** Ajoute des lettres (rang 0) ou des mots (rang 1) par le bouton "add". */
	private void ajouter(int rang, String... textes) throws Exception {
		for (String t : textes) {
			clic("add", rang);
			dialogue(t);
			dialogue(null);
		}
	}

	private void clic(String texte, int rang) throws Exception {
		cliquer(surEdt(() -> bouton(texte, rang)));
	}

	private void cliquerCellule(String ligne, String colonne) throws Exception {
		cliquer(surEdt(() -> cellule(ligne, colonne)));
	}

	/** Le clic part sans attendre : il peut ouvrir une boîte modale. */
	private static void cliquer(AbstractButton b) throws Exception {
		// doClick is queued rather than called, so a modal dialog it opens does not block the test
		// thread. The empty invokeAndWait returns once the click has run, or once the dialog's own
		// event loop has processed the queued call.
		SwingUtilities.invokeLater(b::doClick);
		SwingUtilities.invokeAndWait(() -> { });
	}

	/**
	 * Attend la boîte de dialogue ouverte, y tape la réponse s'il y en a une, clique sur son
	 * premier bouton et rend son message.
	 */
	private String dialogue(String réponse) throws Exception {
		// 200 tries at 25 ms give a dialog about five seconds to appear.
		for (int essai = 0; essai < 200; essai++) {
			String message = surEdt(() -> {
				for (Container c : conteneurs()) {
					List<JOptionPane> panes = composants(c, JOptionPane.class);
					if (!panes.isEmpty() && panes.get(0).isShowing()) {
						JOptionPane pane = panes.get(0);
						if (réponse != null)
							composants(pane, JTextField.class).get(0).setText(réponse);
						String m = String.valueOf(pane.getMessage());
						// The press is queued so that closing the modal dialog happens after this
						// read has returned its message.
						SwingUtilities.invokeLater(composants(pane, JButton.class).get(0)::doClick);
						return m;
					}
				}
				return null;
			});
			if (message != null) {
				// Waits until the queued press and the events before it have run before the next
				// step reads the window.
				SwingUtilities.invokeAndWait(() -> { });
				return message;
			}
			Thread.sleep(25);
		}
		throw new AssertionError("aucune boîte de dialogue");
	}

	private List<Container> conteneurs() {
		List<Container> l = new ArrayList<>();
		// Internal dialogs sit in the layered pane; owned windows hold any ordinary dialog.
		l.add(vue.getLayeredPane());
		for (Window w : vue.getOwnedWindows())
			if (w.isShowing())
				l.add(w);
		return l;
	}

	private AbstractButton bouton(String texte, int rang) {
		List<AbstractButton> l = new ArrayList<>();
		for (JButton b : composants(vue.getContentPane(), JButton.class))
			if (texte.equals(b.getText()))
				l.add(b);
		// rank counts among the buttons with this exact text, in depth-first order; a missing rank
		// throws IndexOutOfBoundsException.
		return l.get(rang);
	}

	private MonBouton cellule(String ligne, String colonne) {
		// A matrix cell is identified by the names of its row and column vertices.
		for (MonBouton b : composants(vue.getContentPane(), MonBouton.class))
			if (b.getSommetGauche().getNom().equals(ligne) && b.getSommetDroit().getNom().equals(colonne))
				return b;
		throw new AssertionError("pas de case " + ligne + "," + colonne);
	}

	private String texteChamp(int rang) throws Exception {
		// Field 0 is the alphabet and field 1 the language, in depth-first order.
		return surEdt(() -> composants(vue.getContentPane(), JTextField.class).get(rang).getText());
	}

	private List<String> libellés() throws Exception {
		return surEdt(() -> {
			List<String> l = new ArrayList<>();
			for (JLabel j : composants(vue.getContentPane(), JLabel.class))
				l.add(j.getText());
			return l;
		});
	}

	/**
	 * The search is depth-first and pre-order. A container that matches is added and is still
	 * searched inside.
	 */
	private static <T> List<T> composants(Container c, Class<T> type) {
		List<T> l = new ArrayList<>();
		for (Component e : c.getComponents()) {
			if (type.isInstance(e))
				l.add(type.cast(e));
			if (e instanceof Container)
				l.addAll(composants((Container) e, type));
		}
		return l;
	}

	/**
	 * A checked exception cannot leave the Runnable, so it is stored and rethrown unchanged on the
	 * calling thread.
	 */
	private static <T> T surEdt(Callable<T> appel) throws Exception {
		AtomicReference<T> r = new AtomicReference<>();
		AtomicReference<Exception> erreur = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				r.set(appel.call());
			} catch (Exception e) {
				erreur.set(e);
			}
		});
		if (erreur.get() != null)
			throw erreur.get();
		return r.get();
	}
}
