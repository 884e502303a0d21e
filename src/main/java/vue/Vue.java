/*
 * Swing window that leads the user through three stages: entering an alphabet, entering the words
 * of a language, then exploring a grid built from the adjacency matrix of the Spehner graph of
 * that language. The stage buttons unlock in order. finAlphabet creates langage from monAlphabet
 * and enables the word buttons. finMot may swap langage for its minimal generator and enables
 * affichage. affichage builds the grid. Observers copy the alphabet and language into the two text
 * fields. In the grid, clicking enabled arc buttons walks a path whose edge labels are accumulated
 * into gauche and droite. reInit rebuilds the whole top area.
 */
package vue;

import graphe.Arc;
import graphe.EtiquetteCouple;
import graphe.GrapheSpehner;
import graphe.GrapheSpehnerImpl;
import graphe.MatriceAdjacence;
import graphe.MatriceAdjacenceImpl;
import graphe.Sommet;
import graphe.SommetImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import langage.Alphabet;
import langage.AlphabetImpl;
import langage.Langage;
import langage.LangageImpl;
import langage.MotImpl;

/**
 * @assotiates Alphabet
 * @assotiates Langage
 * @assotiates GrapheSpehner
 * @assotiates MatriceAdjacence
 * Vue pour la réalisation d'un Alphabet,d'un Langage et d'un graphe de Spehner
 */
@SuppressWarnings("serial")
public class Vue extends JFrame {

	private JButton addMot;
	private JButton addLettre;
	private JButton removeLettre;
	private JButton removeMot;
	private JButton clear;
	private JButton affichage;
	private JButton finAlphabet;
	private JButton finMot;
	private JLabel message;
	private JButton motMultiple;
	private JTextField mots;
	private JTextField alphabet;
	/**
	 * Stays null until finAlphabet is accepted. The finMot handler may later replace it with its
	 * minimal generator.
	 */
	private Langage langage;
	/**
	 * A fresh instance is created on each reInit, which then registers a new observer on it.
	 */
	private Alphabet monAlphabet;
	//pour les equations
	private String gauche="";
	/**
	 * Together with gauche, holds one side of the equation being built by arc clicks. Each label
	 * is followed by a space, and both sides are reset by reInit and by the new decomposition
	 * button.
	 */
	private String droite="";
	/**
	 * Counts the arc clicks. Its parity decides which side receives the first component of a label
	 * in afficherEtiquette.
	 */
	private int compteur=0;
	private JLabel exemple;

	//un accès direct au bouton pour une recheche rapide
	private MonBouton bouton[][];
	//la matrice d'adjacence associé au graphe de Spehner associé au langage
	private MatriceAdjacence matrice;
	/**
	 * Creation de la vue
	 */
	public Vue() {
		super("Graphe De Spenher");
		//chaque fois qu'on relance la vue , l'alphabet est vide
		monAlphabet=new AlphabetImpl();
		// The order matters: creerComposants creates the buttons that addListeners attaches to,
		// and the alphabet field that the observer from creerAlphabetObserver writes to.
		creerComposants();
		addListeners();
		creerAlphabetObserver();
		pack();
		setVisible(true);
	}

	/** Creation des différents panel composant la vu*/
	public void creerComposants() {
		// Closing is handled by the listener below, which ends the whole process with System.exit
		// instead of only disposing this frame.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				System.exit(0);
			}
		});
		getContentPane().setBackground(new Color(230, 244, 255));
		getContentPane().add(creerBandeauNord(), BorderLayout.NORTH);
	}

	/**
	 * @return le bandeau contenant le bandeau de l'alphabet et du langage
	 */
	public JPanel creerBandeauNord() {
		Box vbox = Box.createVerticalBox();
		vbox.setOpaque(false);

		// Each bandeau method assigns the button and field fields it creates, so calling this
		// again, as reInit does, replaces them with new components that have no listeners yet.
		vbox.add(creerBandeauAlphabet());
		vbox.add(creerBandeauMots());
		vbox.add(boutonMatrice());

		JPanel p = new JPanel(new BorderLayout(0, 0));
		p.add(vbox, BorderLayout.NORTH);

		p.setOpaque(false);
		return p;
	}

	/**
	 * @return le bandeau pour rentrer les lettres de l'alphabet
	 */
	public JPanel creerBandeauAlphabet() {

		alphabet = new JTextField("", 20);

		addLettre = new JButton("add");

		removeLettre = new JButton("remove");
		finAlphabet = new JButton("Alphabet Terminé");

		alphabet.setOpaque(true);
		// The field is display-only. Its text comes from the alphabet observer, and letters are
		// entered through the add dialog.
		alphabet.setEnabled(false);

		Box vBox = Box.createVerticalBox();
		JPanel tmp = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));
		tmp.setOpaque(false);
		tmp.add(new JLabel("Alphabet")); 
		vBox.add(tmp);

		tmp = new JPanel(new BorderLayout(5, 5));
		tmp.setOpaque(false);
		tmp.add(alphabet, BorderLayout.CENTER);

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		panel.add(addLettre);
		panel.add(removeLettre);
		panel.add(finAlphabet);
		panel.setOpaque(false);
		tmp.add(panel, BorderLayout.EAST);
		tmp.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));

		vBox.add(tmp);

		JPanel tout = new JPanel(new BorderLayout(0, 0));
		tout.setOpaque(false);
		tout.add(vBox);

		return tout;
	}

	/**
	 * @return le bandeau pour rentrer les mots du langage
	 */
	public JPanel creerBandeauMots() {
		addMot = new JButton("add");

		removeMot = new JButton("remove");

		mots = new JTextField("", 20);
		finMot = new JButton("Langage terminé");
		// The whole word row starts disabled and is enabled only once the alphabet is declared
		// finished.
		mots.setEnabled(false);
		finMot.setEnabled(false);
		addMot.setEnabled(false);
		removeMot.setEnabled(false);

		Box vBox = Box.createVerticalBox();
		JPanel tmp = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));
		tmp.add(new JLabel("Mots Du Langage"));
		vBox.add(tmp);
		tmp.setOpaque(false);

		tmp = new JPanel(new BorderLayout(5, 5));
		tmp.setOpaque(false);
		tmp.add(mots, BorderLayout.CENTER);

		JPanel flow = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		flow.setOpaque(false);
		flow.add(addMot);
		flow.add(removeMot);
		flow.add(finMot);
		tmp.add(flow, BorderLayout.EAST);
		tmp.setBorder(BorderFactory.createEmptyBorder(0, 10, 10, 10));
		vBox.add(tmp);

		vBox.setOpaque(false);

		JPanel tout = new JPanel(new BorderLayout(0, 0));
		tout.add(vBox);
		tout.setOpaque(false);

		return tout;
	}

	/**
	 * @return le panel contenant les boutons d'affichage et de réinitialisation
	 */
	private JPanel boutonMatrice() {

		JPanel p = new JPanel();
		affichage = new JButton("Affichage");
		clear = new JButton("Recommencez");
		// Enabled only after finMot accepts a non-empty language.
		affichage.setEnabled(false);

		p.add(affichage);
		p.add(clear);
		p.setOpaque(false);
		return p;
	}

	/**
	 * Must run after the components exist. reInit calls it again because the rebuilt buttons carry
	 * no listeners.
	 */
	private void addListeners() {

		addMot.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addMot();
			}
		});

		removeMot.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				removeMot();
			}
		});

		addLettre.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addLettre();
			}
		});

		removeLettre.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				removeLettre();
			}
		});

		finAlphabet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				// An empty alphabet keeps the interface at the alphabet stage.
				if (monAlphabet.isEmpty()) {
					JOptionPane
					.showMessageDialog(
							Vue.this,
							"Votre alphabet doit comporter au moiins une lettre",
							"Investigation de codes",
							JOptionPane.WARNING_MESSAGE);
				} else {
					addMot.setEnabled(true);
					removeMot.setEnabled(true);
					finMot.setEnabled(true);
					// The language is built from the alphabet as it stands now. The alphabet
					// buttons are then disabled, so the letters can no longer be edited from the
					// interface.
					langage=new LangageImpl(monAlphabet);
					addLettre.setEnabled(false);
					removeLettre.setEnabled(false);
					finAlphabet.setEnabled(false);
					// The observer can only be attached now, because langage was null until the
					// line above.
					creerLangageObserver();
				}

			}
		});

		finMot.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// With no words, only affichage is kept disabled, and the word buttons stay active
				// so that words can still be added.
				if (!langage.isEmpty()) {
					if (langage.isGénérateurMinimum()) {
						affichage.setEnabled(true);
						finMot.setEnabled(false);
						addMot.setEnabled(false);
						removeMot.setEnabled(false);
					} else {
						displayMessage(
								"<html>Le langage proposé n'est pas un générateur minimal donc ce n'est pas un code,<br>"
								+ "nous allons travailler sur le générateur minimal de ce langage!</html>","Investigation de codes",JOptionPane.WARNING_MESSAGE);
						// After langage is reassigned, the text field is refreshed directly with
						// its new contents.
						langage =langage.getGénérateurMinimum();
						mots.setText(langage.toString());
						affichage.setEnabled(true);
						finMot.setEnabled(false);
						addMot.setEnabled(false);
						removeMot.setEnabled(false);
					}
				} else {
					affichage.setEnabled(false);

				}
			}
		});
		//Reinit
		clear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// reInit replaces the content pane, so pack resizes the frame to the rebuilt
				// layout.
				reInit();		
				Vue.this.pack();
			}

		});

		affichage.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addMot.setEnabled(false);
				removeMot.setEnabled(false);
				// The grid is built from langage as it is at this click. affichage is then
				// disabled so the grid is built once per language.
				creerMatrice();
				affichage.setEnabled(false);

			}
		});

	}

	/**
	 * enlève une lettre de l'alphabet
	 */
	private void removeLettre() {
		String lettre = "";
		// showInternalInputDialog returns null when the dialog is cancelled, which leads to the
		// warning branch.
		lettre = JOptionPane.showInternalInputDialog(getContentPane(),
				"Votre lettre à retirer : ", "Investigation de codes",
				JOptionPane.QUESTION_MESSAGE);
		if (lettre != null) {
			try {
				// Any IllegalArgumentException from removeLettre is ignored, so the same
				// information message appears whether or not a letter was removed.
				monAlphabet.removeLettre(lettre);
			} catch (IllegalArgumentException e) {
			}
			displayMessage("Votre lettre a été retiré si elle existait",
					"Investigation de codes", JOptionPane.INFORMATION_MESSAGE);
		} else {
			displayMessage("Aucune lettre n'a été enlevée",
					"Investigation de codes", JOptionPane.WARNING_MESSAGE);

		}
	}

	/**
	 * ajoute une lettre à l'alphabet
	 */
	private void addLettre() {
		String lettre = "";
		lettre = JOptionPane.showInternalInputDialog(getContentPane(),
				"Votre lettre à ajouter : ", "Investigation de codes",
				JOptionPane.QUESTION_MESSAGE);
		// Only input of exactly one character is accepted. For example, "ab" or an empty string
		// goes to the warning branch without touching the alphabet.
		if ((lettre != null) && lettre.length() == 1) {
			try {

				monAlphabet.addLettre(lettre);
			} catch (IllegalArgumentException e) {
			}
			displayMessage(
					"Votre lettre a été ajoutée si elle n'était deja pas présente",
					"Investigation de codes", JOptionPane.INFORMATION_MESSAGE);
		} else {
			displayMessage(
					"Aucune lettre n'a été ajoutée car vous n'avez pas rentré une lettre",
					"Investigation de codes", JOptionPane.WARNING_MESSAGE);

		}
	}

	/**
	 * enlève un mot au langage
	 */
	private void removeMot() {
		String mot = "";
		mot = JOptionPane.showInternalInputDialog(getContentPane(),
				"Votre mot à retirer: ", "Investigation de codes",
				JOptionPane.QUESTION_MESSAGE);
		// Only an IllegalArgumentException from removeMot is turned into the warning. Any other
		// exception propagates.
		try {
			langage.removeMot(mot);
			displayMessage(
					"Votre mot a été retiré du langage s'il existait déja",
					"Investigation de codes", JOptionPane.INFORMATION_MESSAGE);
		} catch (IllegalArgumentException e) {
			displayMessage("Aucun mot n'a été retiré du langage",
					"Investigation de codes", JOptionPane.WARNING_MESSAGE);
		}

	}

	/**
	 * ajoute un mot au langage
	 */
	private void addMot() {
		String name = "";
		name = JOptionPane.showInternalInputDialog(getContentPane(),
				"Votre mot à ajouter: ", "Investigation de codes",
				JOptionPane.QUESTION_MESSAGE);
		try {

			// A rejected word shows the exception message and returns early, so the success
			// message below appears only when addMot did not throw.
			langage.addMot(name);

		} catch (IllegalArgumentException e) {
			displayMessage("Votre mot ne peut être ajouté au langage ("
					+ e.getMessage() + ")", "Investigation de codes",
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		displayMessage(
				"Votre mot a été ajouté au langage s'il ne l'était pas déja",
				"Investigation de codes", JOptionPane.INFORMATION_MESSAGE);
	}

	/** affiche un message
	 * @param msg le message
	 * @param title le titre
	 * @param type le type de message, qui détermine l'icône à afficher
	 */
	private void displayMessage(String msg, String title, int type) {
		// The dialog is shown as an internal dialog relative to the content pane.
		JOptionPane.showInternalMessageDialog(getContentPane(), msg, title,
				type);
	}

	/**
	 * Création de l'observeur attaché à l'alphabet
	 */
	private void creerAlphabetObserver() {
		((Observable) monAlphabet).addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				// Runs whenever the alphabet notifies its observers, copying its toString into the
				// read-only field.
				alphabet.setText(monAlphabet.toString());
			}
		});
	}

	/**
	 * Création de l'observeur attaché au langage
	 */
	private void creerLangageObserver() {
		((Observable) langage).addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				// Reads the langage field at call time, so it shows whatever object the field
				// currently refers to.
				mots.setText(langage.toString());
			}
		});
	}

	/**
	 * creation de panel qui construit la matrice
	 */
	private void creerMatrice() {

		// Starts as a single space. Clicks on arc buttons replace its text with the current
		// equation.
		exemple=new JLabel(" ");
		GrapheSpehner graphe1 = new GrapheSpehnerImpl(langage);
		matrice = new MatriceAdjacenceImpl(graphe1);
		// The sommets are copied into a list so that one fixed order gives the row headers, the
		// column headers and the indices of bouton.
		List sommets = new LinkedList();
		sommets.addAll(matrice.getSommets());
		bouton=new MonBouton[sommets.size()][sommets.size()];

		//affichage de la grille pour l'identification des sommets
		JPanel p = new JPanel(new GridLayout(sommets.size()+1, sommets.size()+1));
		p.setOpaque(false);

		// The invisible first cell fills the top-left corner so that the header labels line up
		// with the button columns.
		JButton invisible=new JButton();
		invisible.setVisible(false);
		p.add(invisible);
		for (int i = 0;i < sommets.size();i++) {

			JPanel tmp = new JPanel(new FlowLayout(FlowLayout.CENTER, 1, 1));
			tmp.setOpaque(false);
			JLabel label = new JLabel(((Sommet) sommets.get(i)).getNom());
			tmp.add(label);
			p.add(tmp);

		}

		// Each row starts with its sommet's name and is followed by one button per column.
		// bouton[i][j] stands for the pair made of row sommet i and column sommet j.
		for (int i = 0; i < sommets.size(); i++) {

			JPanel tmp = new JPanel(new FlowLayout(FlowLayout.CENTER, 2, 2));
			tmp.setOpaque(false);
			JLabel label = new JLabel(((Sommet) sommets.get(i)).getNom());
			tmp.add( label);
			p.add( tmp);

			//des lors qu'on veut que l'utilisateur agissez sur un bouton
			//on va prendre que les arcs                     
			for ( int j = 0; j < sommets.size(); j++) {

				JPanel tmp2=new JPanel(new FlowLayout(FlowLayout.CENTER, 1, 1));
				tmp2.setOpaque(false);
				MonBouton monBouton=new MonBouton( (Sommet) sommets.get(i), (Sommet) sommets.get(j), matrice);

				// Every button starts disabled. Arc buttons are enabled only later, by
				// allumerBoutonFortConnexe.
				if( matrice.arcExisteEntre( (Sommet) sommets.get(i), (Sommet) sommets.get(j))) {
					monBouton.setText("1");
					monBouton.setEnabled(false);
					monBouton.addActionListener(new ActionListener() {
						public void actionPerformed( ActionEvent e) {
							//si on veut affficher l'étiquette de l'arc
							Arc arc=((MonBouton)e.getSource()).getArc();
							EtiquetteCouple etiq=arc.getEtiquette();
							// The clicked arc's label is appended to the equation. Then every
							// button is disabled and only buttons in the row of the arc's target
							// sommet are re-enabled, so the next click must continue the path from
							// that sommet.
							afficherEtiquette(etiq);
							desactiverBoutons();
							Sommet droit=((MonBouton)e.getSource()).getSommetDroit();
							allumerBoutonFortConnexe(droit);
							// A path that reaches the sommet named "@" shows the two accumulated
							// sides joined by "=". Any other target shows them joined by "!=".
							if(droit.getNom().equals("@"))
								exemple.setText("Voici une double décomposition : "+gauche+" = "+
										droite );
							else
								exemple.setText(gauche+" != "+droite);
							Vue.this.pack();

						}
					});

				} else {
					monBouton.setText("0");
					monBouton.setEnabled(false);
				}
				// Storing the button lets getIndex, desactiverBoutons and allumerBoutonFortConnexe
				// reach it later by row and column.
				bouton[i][j]=monBouton;
				tmp2.add(monBouton);
				p.add(tmp2);
			}
		}

		JPanel panel=new JPanel();
		panel.setOpaque(false);
		BoxLayout box=new BoxLayout(panel,BoxLayout.Y_AXIS);
		panel.setLayout(box);
		p.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(),
		"Graphe de Spehner"));
		panel.add(p);

		//l'étiquette pour les bouton
		JPanel tmp2=new JPanel();
		tmp2.setOpaque(false);
		tmp2.add(exemple);
		tmp2.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createEtchedBorder(),"Equations"));
		panel.add(tmp2);

		JPanel tmp=new JPanel();
		tmp.setOpaque(false);
		tmp.add(panel);

		getContentPane().add(tmp, BorderLayout.CENTER);

		message=new JLabel();
		JPanel jpanel=new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
		jpanel.setOpaque(false);
		// le sommet du mot vide "@", d'où partent le parcours et le test du type de code
		Sommet sommetvide = new SommetImpl(new MotImpl());
		// For a non-code, the decomposition buttons are added, and the row of the empty-word
		// sommet is enabled as the start of a walk.
		if (!isCode()) {
			afficherMessage("Le langage n'est pas un code ");
			//A mettre comme un exemple De decomposition
			allumerBoutonFortConnexe(sommetvide);
			motMultiple = creerMotMultiple();
			JButton nouvelDecompo=new JButton("<html>Nouvelle<br> décomposition</html>");
			nouvelDecompo.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent arg0) {
					// The walk state is reset so a new decomposition starts again from the empty-word
					// sommet.
					compteur=0;
					desactiverBoutons();
					gauche="";droite="";
					allumerBoutonFortConnexe(sommetvide);
					exemple.setText(" ");
					Vue.this.pack();

				}});
			jpanel.add(motMultiple);
			jpanel.add(message);
			jpanel.add(nouvelDecompo);

		} else {

			// A code offers no walk, so every grid button stays disabled.
			desactiverBoutons();

			// The case where both tests are false must be checked first. Otherwise a bifix code
			// would be reported as prefix only. The tests are made on the empty-word sommet "@".
			if (!matrice.isAccessible(sommetvide)
					&& !matrice.isCoaccessible(sommetvide))
				afficherMessage("Le langage est un code bifixe");
			else
				if (!matrice.isAccessible(sommetvide))
					afficherMessage("Le langage est un code prefixe");
				else
					if (!matrice.isCoaccessible(sommetvide))

						afficherMessage("Le langage est un code sufixe");
					else
						message
						.setText("Le langage est un code non prefixe,non sufixe");

			 // Only the message is added in this branch. The decomposition buttons exist only when
			 // the language is not a code.
			 jpanel.add(message);
		}

		panel.add(jpanel);
		pack();

	}

	/**
	 * Uses bouton.length for both dimensions, which matches the square array built in
	 * creerMatrice. bouton must already be filled.
	 */
	private void desactiverBoutons() {
		for (int i = 0; i < bouton.length; i++)
			for (int j = 0; j < bouton.length; j++)
				bouton[i][j].setEnabled(false);
	}

	/**
	 * Returns the row whose left sommet equals the given one, compared with equals. For example,
	 * with sommets ordered as [@, a], sommet a gives 1. Returns -1 when no row matches.
	 */
	private int getIndex(Sommet droit) {
		for (int i = 0; i < bouton.length; i++)
			for (int j = 0; j < bouton.length; j++) {
				if (bouton[i][j].getSommetGauche().equals(droit))
					return i;
			}
		return -1;
	}
	/**
	 *allumer les boutons de la fortement connexe où se trouve un sommet droit
	 *@param droit le sommet 
	 */
	private void allumerBoutonFortConnexe(Sommet droit) {

		// Finds the row of the given sommet. In that row, only the buttons whose column sommet is
		// in the set from getSomSurCircuitEtAccAvec are enabled, and the rest keep their current
		// state.
		int index=getIndex(droit);

		Set fortConnexe = matrice.getSomSurCircuitEtAccAvec(droit);
		for (int j = 0; j < bouton.length; j++) {
			if (fortConnexe.contains(bouton[index][j].getSommetDroit())) {

				bouton[index][j].setEnabled(true);
			}
		}

	}

	/**
	 * afficher l'étiquette de l'arc
	 */
	private void afficherEtiquette(EtiquetteCouple etiq) {

		// Sides alternate with each click. For example, labels (x,y) then (u,v) give droite "x v "
		// and gauche "y u ".
		if (compteur % 2 == 0) {
			droite += etiq.getPrem() + " ";
			gauche += etiq.getSec() + " ";
		} else {
			gauche += etiq.getPrem() + " ";
			droite += etiq.getSec() + " ";

		}
		compteur++;

	}
	/**
	 * Joins each side without spaces and drops every "@". It reports a double decomposition only
	 * when the joined strings match while the spaced forms differ. For example, "ab a " and "a ba
	 * " both give "aba", so they are shown as equal.
	 */
	private void testerSiDoubleDecomposition(){
		//on supprime tous les blancs entre les lettres
		String resg="";
		StringTokenizer token=new StringTokenizer(gauche, " ");
		while(token.hasMoreTokens())
			resg+=token.nextToken();
		String resd="";
		StringTokenizer token2=new StringTokenizer(droite," ");
		while(token2.hasMoreTokens())
			resd+=token2.nextToken();
		//on supprime les @
		resg=resg.replaceAll("@","");
		resd=resd.replaceAll("@","");
		if(resg.equals(resd)&&!gauche.equals(droite))
			exemple.setText("Voici une double décomposition : "+gauche+" = "+
					droite );
		else
			exemple.setText(gauche+" != "+droite);

	}

	/**
	 * The decision rests on the circuit test for the empty-word sommet alone, done by aCircuitDe
	 * on the matrix.
	 */
	private boolean isCode() {
		// le langage est un code si le sommet vide n'est sur aucun circuit
		Sommet sommetvide = new SommetImpl(new MotImpl());
		if (matrice.aCircuitDe(sommetvide))
			return false;
		return true;

	}


	private void afficherMessage(String msg) {
		message.setText(msg);

	}

	/**
	 * The circuit from the empty-word sommet is read only when the button is clicked. The two
	 * sides use the same alternation as afficherEtiquette, driven by the arc index i instead of
	 * compteur.
	 */
	private JButton creerMotMultiple() {

		motMultiple = new JButton(
		"<html>Exemple<br> de décomposition</html>");
		motMultiple.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				LinkedList list = matrice.getCircuitDe(new SommetImpl(
						new MotImpl()));
				String eqg="";
				String eqd="";
				// Each pair of consecutive sommets in the circuit gives one arc, and only the
				// first arc returned by the set's iterator is used.
				for (int i = 0; i < list.size() - 1; i++) {
					Set set = matrice.getArcsEntre(
							(Sommet) list.get(i),
							(Sommet) list.get(i + 1));
					Iterator it2 = set.iterator();
					Arc arc = (Arc) it2.next();
					EtiquetteCouple etiq = arc.getEtiquette();
					if(i%2==0){
						eqd+=etiq.getPrem()+" ";
						eqg+=etiq.getSec()+" ";
					}
					else{
						eqg+=etiq.getPrem()+" ";
						eqd+=etiq.getSec()+" ";
					}

				}
				JOptionPane.showInternalMessageDialog(getContentPane(), eqg+" = "+eqd,"Exemple de décomposition",
				JOptionPane.INFORMATION_MESSAGE);


			}
		});
		return motMultiple;
	}
	/**
	 * Resets the walk state, rebuilds the top panels with new components and listeners, and
	 * reopens the alphabet stage. langage keeps its old value until finAlphabet replaces it.
	 */
	private void reInit() {
		compteur=0;
		getContentPane().removeAll();
		gauche="";droite="";
		getContentPane().add(creerBandeauNord(), BorderLayout.NORTH);
		addLettre.setEnabled(true);
		removeLettre.setEnabled(true);
		finAlphabet.setEnabled(true);
		// Needed because creerBandeauNord has just created new buttons without listeners.
		addListeners();
		//aider le gc
		matrice=null;
		bouton=null;
		exemple=null;
		// The new alphabet is created after the panels, so creerAlphabetObserver binds it to the
		// newly created alphabet field.
		monAlphabet=new AlphabetImpl();
		creerAlphabetObserver();

	}


	/**
	 * Entry point. The constructor builds the window and shows it.
	 */
	public static void main(String args[]) {
		new Vue();

	}

}
