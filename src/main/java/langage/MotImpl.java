/*
 * Represents a word as a string, with "@" as the empty word, and provides prefix and suffix sets,
 * ordering, equality, removal of a prefix or suffix, and concatenation. commencePar and terminePar
 * search the sets built by getPréfixe and getSuffixe. The removal methods call them first and
 * throw when the given word is not a prefix or suffix. Words compare by their strings, so a
 * TreeSet keeps one word per distinct string.
 */
package langage;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class MotImpl implements Mot{
	
	private String mot; //la chaine de caractères correspondant au mot
	
	/**
	 * The empty word is stored as this one-character string, so getMot().length() is 1 for it, not
	 * 0.
	 */
	public static final String  MOT_VIDE= "@";
	
	//chaine de charactères associée au mot vide
	
	//les éléments de mot seront rangés dans l'ordre lexicographique	
	
	public MotImpl(){
		this(MOT_VIDE);
	}
	//crée le mot vide
	
	
	public MotImpl(String s){
		if(s==null) throw new IllegalArgumentException ("mot indéfini");
		mot=s;
	} 
	
	
	public Set getPréfixe(){//retourne l'ensemble des préfixes du mot
		Set t=new TreeSet();
		String s=mot;
		// Gives the non-empty prefixes, from length 1 up to the whole word: "ab" gives {a, ab},
		// and the empty word is never included.
		for(int i=1; i<=s.length(); i++){
			String j=s.substring(0,i);
			Mot m=new MotImpl(j);
			t.add(m);
		}
		return t;					
	}
	
	public Set getSuffixe(){//retourne l'ensemble des suffixes du mot
		Set t=new TreeSet();
		String s=mot;
		for(int i=s.length()-1; i>=0; i--){
			String j= s.substring(i,s.length());
			Mot m=new MotImpl(j);
			t.add(m);
		}
		return t;					
	}
	
	public Set getPréfixeProp(){
		Set t=new TreeSet();
		String s=mot;
		// Proper prefixes stop one letter short of the whole word: "ab" gives {a}, and a
		// one-letter word gives an empty set.
		for(int i=1; i<=s.length()-1; i++){
			String j=s.substring(0,i);
			Mot m=new MotImpl(j);
			t.add(m);
		}
		return t;					
	}
	
	public Set getSuffixeProp(){
		Set t=new TreeSet();
		String s=mot;
		for(int i=s.length()-1; i>=1; i--){
			String j= s.substring(i,s.length());
			Mot m=new MotImpl(j);
			t.add(m);
		}
		return t;					
	}
	
	
	public String getMot(){
		return mot;
	}
	
	public String toString(){
		return mot;
	}
	
	public int compareTo(Object a){
		if(a==null || !(a instanceof Mot)) throw new IllegalArgumentException("mot incorrect");
		return mot.compareTo(((Mot)a).getMot());
	}
	
	public boolean equals(Object o){
		if(o==null ) throw new IllegalArgumentException("arg incorrect");
		if(!(o instanceof Mot)) return false;
		else return mot.equals(((Mot)o).getMot() );
	}
	
	public boolean commencePar(Mot m){
		if(m==null) throw new IllegalArgumentException("mot indéterminé");
		// The empty word counts as a prefix of every word; any other m must equal one of the
		// listed prefixes.
		if(m.equals(new MotImpl())) return true;
		Set tmp=getPréfixe();
		Iterator it=tmp.iterator();
		while(it.hasNext()){
			if(((Mot)it.next()).equals(m)) return true;
		}
		return false;
	}
	
	public boolean terminePar(Mot m){
		if(m==null) throw new IllegalArgumentException("mot indéterminé");
		if(m.equals(new MotImpl())) return true;
		Set tmp=getSuffixe();
		Iterator it=tmp.iterator();
		while(it.hasNext()){
			if(((Mot)it.next()).equals(m)) return true;
		}
		return false;
	}
	
	public void retirerPref(Mot m){
		if(m==null) throw new IllegalArgumentException("mot indéterminé");
		if(!commencePar(m)) throw new IllegalArgumentException("mot non préfixe: impossible à retirer");
		// The else belongs to the inner if. Removing "@" leaves the word unchanged, removing the
		// whole word leaves "@", and any other prefix is cut off by its length, so "abc" minus "a"
		// gives "bc".
		if(!m.getMot().equals(MOT_VIDE))
			if(equals(m)) mot=MOT_VIDE;
		else{
			int i=m.getMot().length(); 
			mot=mot.substring(i);
		}
	}
	
	public void retirerSuf(Mot m){
		if(m==null) throw new IllegalArgumentException("mot indéterminé");
		if(!terminePar(m)) throw new IllegalArgumentException("mot non suffixe: impossible à retirer");
		if(!m.getMot().equals(MOT_VIDE))
			if(equals(m)) mot=MOT_VIDE;
		else{
		int i=m.getMot().length(); 
		int j=mot.length()-i;
		mot=mot.substring(0, j);
		}
	}
	
	public Mot concat(Mot m){
		if(m==null) throw new IllegalArgumentException("mot indéterminé");
		// If either side is "@", the other operand itself is returned, not a copy; otherwise "ab"
		// with "c" gives a new "abc".
		if(m.getMot().equals(MOT_VIDE)) return this;
		if(getMot().equals(MOT_VIDE)) return m;
		return new MotImpl(getMot()+m.getMot());
	}

}
