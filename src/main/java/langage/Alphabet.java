package langage;

import java.util.Set;

/**
 * A set of letters, each a String, from which words are checked and built.
 */
public interface Alphabet {

	Set getAlphabet();
	//accesseur à alphabet

	boolean contains(String lettre);
	//rend compte si une lettre appartient à l'alphabet

	boolean engendre(Mot mot);
	//rend compte si un mot peut être engendré par l'alphabet

	void addLettre(String lettre);
	//ajoute une lettre à l'alphabet

	void removeLettre(String lettre);
	//retire une lettre de l'alphabet

	String toString();
	//retourne une représentation de l'objet sous forme d'un string

	boolean equals(Alphabet a);
	//test si deux alphabets sont strictemebt égaux

	Alphabet union(Alphabet a);

	/**
	 * Meant to return a separate alphabet holding the same letters.
	 */
	Alphabet cloner();

	boolean isEmpty();

}
