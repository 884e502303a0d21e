package langage;

import java.util.Set;

/**
 * A word is a String; "@" stands for the empty word.
 */
public interface Mot extends Comparable {
	
	Set getPréfixe() ;//retourne l'ensemble des préfixes du mot
	
	Set getSuffixe();//retourne l'ensemble des suffixes du mot
	
	Set getPréfixeProp();
	
	Set getSuffixeProp();
	
	String getMot(); //accesseur à mot
	
	String toString();
	
	int compareTo(Object o);
	
	boolean equals(Object o);

	boolean commencePar(Mot m);
	//rend compte si le mot passé en argument est préfixe du mot
	
	boolean terminePar(Mot m);
	
	/**
	 * Changes this word in place.
	 */
	void retirerPref(Mot m);
	//retire un préfixe du mot
	
	void retirerSuf(Mot m);
	//retire un suffixe du mot
	
	Mot concat(Mot m);

}
