package langage;

import java.util.Set;

/**
 * A set of words over an alphabet, with prefix, suffix and generation queries.
 */
public interface Langage {

	Alphabet getAlphabet();
	//accesseur à l'alphabet auquel appartient le langage

	Set getLangage(); //renvoie l'ensemble des mots du langage

	/**
	 * Membership is by word string, not by object identity.
	 */
	boolean contains(Mot mot);
	//rend compte si un mot appartient au langage


	void addMot(Mot mot);
	//ajoute le mot passé en argument au langage

	void addMot(String mot);

	/**
	 * Removing a word that is absent only notifies observers.
	 */
	void removeMot(Mot mot);
	//retire le mot passé en argument de l'objet

	void removeMot(String mot);

	String toString();
	//retourne une représentatino de l'objet sous forme d'un string

	Langage suffixe();
	//retourne l'ensemble des suffixes du langage

	Langage préfixe();
	//retoune l'ensemble des préfixes du langage

	Langage intersection(Langage l);
	//retourne le langage intersection entre le langage et celui donné en agument

	void addEns(Set s);
	//ajoute un ensemble de mots de l'alphabet au langage

	Langage prefEtSuff();
	//retourne l'ensemble des prefixes-suffixes du langage

	boolean engendre(Mot mot);
	//teste si un mot est engendré par le langage à partir de son alphabet

	boolean isEmpty();

	/**
	 * True when no word can be engendered by the other words of the language.
	 */
	boolean isGénérateurMinimum();

	Langage getGénérateurMinimum();

}
