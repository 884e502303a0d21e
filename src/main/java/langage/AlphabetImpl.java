package langage;

import java.util.Iterator;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;

/**
 * Letters are kept in a TreeSet, so iteration is in natural String order and duplicates collapse.
 */
public class AlphabetImpl extends Observable implements Alphabet {

	private TreeSet alphabet;
	//représentation de l'alphabet

	public AlphabetImpl() {
		alphabet= new TreeSet();
	}
	//crée un alphabet vide


	public Set getAlphabet(){
		return alphabet;
	}
	//accesseur à alphabet

	public boolean contains(String lettre){
		// Null letters are rejected here and in addLettre and removeLettre; a TreeSet would also
		// throw on null.
		if(lettre==null) throw new IllegalArgumentException("lettre indéfinie");
		return alphabet.contains(lettre);
	}
	//rend compte si une lettre appartient à l'alphabet


	public boolean engendre(Mot mot){
		if(mot==null) throw new IllegalArgumentException("mot indéterminé");
		String k=mot.getMot();
		// Each single character must be a letter, so a letter longer than one character never
		// matches. An empty string is always engendered; "@" only if "@" itself was added.
		for(int i=0; i<k.length(); i++){
			String j=k.substring(i,i+1);
			if(!contains(j)) return false;
		}
		return true;
	}
	//rend compte si un mot peut être engendré par l'alphabet

	public void addLettre(String lettre){
		if(lettre==null) throw  new IllegalArgumentException("lettre inexistante");
		alphabet.add(lettre);
		// Observers are notified on every call, even when the letter was already present.
		setChanged();
		notifyObservers();
	}
	//ajoute une lettre à l'alphabet

	public void removeLettre(String lettre){
		if(lettre==null) throw new IllegalArgumentException("lettre indéfinie");
		alphabet.remove(lettre);
		setChanged();
		notifyObservers();
	}
	//retire une lettre de l'alphabet

	public String toString(){
		Iterator it=alphabet.iterator();
		String s= "{";
		// i counts the letters not yet written, so only the last one gets no separator: {a, b}
		// gives "{a ,b}".
		int i=alphabet.size();
		while(it.hasNext()){
			String k=(String)it.next();
			if(i==1) s+=k ;
			else s+=(k+" ,");
			i--;
		}
		s+="}";
		return s ;
	}
	//retourne une représentation de l'objet sous forme d'un string

	public boolean equals(Alphabet a){
		if(a==null) throw new IllegalArgumentException("alphabet indéfini");
		if(!(a instanceof Alphabet))
			return false;
		// Letters are compared pairwise in iteration order, so equality also needs the other set
		// to iterate in the same order.
		Iterator it1=alphabet.iterator();
		Iterator it2= a.getAlphabet().iterator();
		while(it1.hasNext()){
			if(!it2.hasNext())
			return false;
			if(!(((String)it1.next()).equals(it2.next())))
			    return false;
		}
		if(it2.hasNext())
			return false;
		return true;
	}
	//test si deux alphabets sont strictemebt égaux


//union entre l'alphabet et un alphabet passé en argument, n'altère pas l'alphabet
	public Alphabet union(Alphabet a){
		if(a==null) throw new IllegalArgumentException("alphabet inconnu");
		// The result is a new instance, so neither operand is changed.
		Alphabet a1= new AlphabetImpl();
		Iterator it=a.getAlphabet().iterator();
		while(it.hasNext()) a1.addLettre((String)it.next());
		it=alphabet.iterator();
		while(it.hasNext()) a1.addLettre((String)it.next());
		return a1;
	}

	//clone l'alphabet
	public Alphabet cloner(){
		Alphabet tmp= new AlphabetImpl();
		Iterator it= alphabet.iterator();
		while(it.hasNext()) tmp.addLettre((String)it.next());
		return tmp;
	}

	public boolean isEmpty(){
		return alphabet.isEmpty();
	}
}
