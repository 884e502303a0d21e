package langage;

import java.util.Iterator;
import java.util.Observable;
import java.util.Set;
import java.util.TreeSet;

/**
 * Words sit in a TreeSet ordered by MotImpl.compareTo, so two words with equal strings count once.
 */
public class LangageImpl extends Observable implements Langage{

	private Alphabet alphabet;
	//alphabet à partir duquel sont créés les mots du langage

	private TreeSet langage;
	//ensemble de mots reconnus par le langage

	public LangageImpl(Alphabet a){
		if(a==null) throw new IllegalArgumentException("alphabet indéfini");
		alphabet=a;
		langage= new TreeSet();
	}
	//initialise l'objet à l'alphabet donné en argument


	public Alphabet getAlphabet(){ return alphabet;}
	//accesseur à l'alphabet auquel appartient le langage

	public Set getLangage(){//renvoie l'ensemble des mots du langage
		// The live internal set is returned, so changes made through it skip the alphabet check
		// and observers.
		return langage;
	}

	public boolean contains(Mot mot){
		if(mot==null) throw new IllegalArgumentException("mot indéterminé");
		return langage.contains(mot);
	}
	//rend compte si un mot appartient au langage

	public void addMot(Mot mot){
		if(mot==null) throw new IllegalArgumentException("Mot indéterminé");
		// Every word must be spelled with letters of the alphabet, or it is rejected.
		if(!alphabet.engendre(mot)) throw new IllegalArgumentException("Mot et alphabet incompatibles");
		langage.add(mot);
		setChanged();
		notifyObservers();
	}
	//ajoute le mot passé en argument au langage

	public void addMot(String mot){
		Mot m=new MotImpl(mot);
		addMot(m);
	}

	public void removeMot(Mot mot){
		if(mot==null) throw new IllegalArgumentException("mot indéterminé");
		langage.remove(mot);
		setChanged();
		notifyObservers();
	}
	//retire le mot passé en argument de l'objet

	public void removeMot(String mot){
		Mot m=new MotImpl(mot);
		removeMot(m);
	}

	public String toString(){
		Iterator it=langage.iterator();
		String s= "{";
		int i=langage.size();
		while(it.hasNext()){
			String k=((Mot)it.next()).toString();
			if(i==1) s+=k ;
			else s+=(k+" ,");
			i--;
		}
		s+="}";
		return s ;
	}
	//retourne une représentatino de l'objet sous forme d'un string

	public Langage suffixe(){
		Alphabet a= alphabet.cloner();
		// "@" must be a letter so the empty word can be added to the result; a copy takes it, not
		// this alphabet.
		a.addLettre("@");
		Langage l=new LangageImpl(a);
		l.addMot(new MotImpl());
		Iterator it= langage.iterator();
		while(it.hasNext()) l.addEns(((Mot)it.next()).getSuffixe());
		return l;
	}
	//retourne l'ensemble des suffixes du langage

	public Langage préfixe(){
		Alphabet a= alphabet.cloner();
		a.addLettre("@");
		Langage l=new LangageImpl(a);
		l.addMot(new MotImpl());
		Iterator it= langage.iterator();
		while(it.hasNext()) l.addEns(((Mot)it.next()).getPréfixe());
		return l;
	}
	//retoune l'ensemble des préfixes du langage

	public Langage intersection(Langage l2){
		if(l2==null) throw new IllegalArgumentException("langage inconnu");
		Set s1=getLangage();
		Set s2=l2.getLangage();
		Langage l= new LangageImpl(alphabet);
		Iterator it1= s1.iterator();
		while(it1.hasNext()){
			Mot m=(Mot)it1.next();
			Iterator it2=s2.iterator();
			while(it2.hasNext()){
				if(((Mot)it2.next()).equals(m)) l.addMot(m);
			}
		}
		return l;

	}
	//retourne le langage intersection entre le langage et celui donné en agument

	public void addEns(Set s){
		if(s==null) throw new IllegalArgumentException("ensemble indéterminé");
		Iterator it= s.iterator();
		while(it.hasNext()){
			Mot m=(Mot)it.next();
			if(!(m instanceof Mot)) throw new IllegalArgumentException("l'ensemble ne contient pas que des mots");
			if(!alphabet.engendre(m)) throw new IllegalArgumentException("l'ensemble ne contient pas des mots sur le bon alphabet");
			// Words already present are skipped; a null element fails on the engendre call.
			if(!contains(m)) addMot(m);
		}
	}
	//ajoute un ensemble de mots de l'alphabet au langage
	
	public Langage prefEtSuff(){
		// The clone plus "@" lets the result hold the empty word without touching this alphabet.
		Alphabet a=(this.alphabet).cloner();
		a.addLettre("@");
		Langage res=new LangageImpl(a);
		res.addMot(new MotImpl());
		Langage l=new LangageImpl(a);
		// l starts as a copy of the words, so each one can be taken out and put back in turn.
		l.addEns(this.langage);
		Iterator it=this.langage.iterator();
		while(it.hasNext()){
			Mot m=(Mot)it.next();
			// While m is out, l.suffixe() holds the suffixes of the other words only. With {ab,
			// ba}, prefix "a" of "ab" is a suffix of "ba", so "a" is kept.
			l.removeMot(m);
			Langage l2=l.suffixe();
			Set s=m.getPréfixe();
			Iterator it2=s.iterator();
			while(it2.hasNext()){
				Mot n=(Mot)it2.next();
				if(l2.contains(n)) res.addMot(n);
			}
			l.addMot(m);
		}
		// The second pass adds words that are both a proper prefix and a proper suffix of the same
		// word: "aba" gives "a".
		Iterator iterat=this.langage.iterator();
		while(iterat.hasNext()){
			Mot mot=(Mot)iterat.next();
			Set prefPropr=mot.getPréfixeProp();
			Set sufPropr=mot.getSuffixeProp();
			Iterator it3=prefPropr.iterator();
			while(it3.hasNext()){
				Iterator it4=sufPropr.iterator();
				Mot tmp1=(Mot)it3.next();
				while(it4.hasNext()){
					Mot tmp2=(Mot)it4.next();
					if(tmp1.equals(tmp2)) res.addMot(tmp1);
				}
			}
		}
		return res;
	}


	public boolean engendre(Mot m){
		if(m==null) throw new IllegalArgumentException("mot indéterminé");
		// "@" and "" both stand for the empty word and are always engendered.
		if(m.getMot().equals("@")) return true;
		if(!getAlphabet().engendre(m)) throw new IllegalArgumentException("mot incompatible ");
		if(contains(m)) return true;
		if(m.getMot().equals("")) return true;
		boolean res=false;
		Set ensPref= m.getPréfixe();
		// Return early when no prefix of m is a word, since no split can begin.
		if(prefPasDansLangage(ensPref)) return false;
		Iterator it=ensPref.iterator();
		while(it.hasNext()){
			Mot tmp= new MotImpl(m.getMot());
			Mot pref=(Mot)it.next();
			if(contains(pref)){
				// Each word that is a prefix is stripped and the rest is tested recursively.
				// Prefixes have length one or more, so each call gets a shorter word or "@", and
				// the recursion ends. With {a, ab}, "aab" loses "a" to give "ab", which is a word.
				tmp.retirerPref(pref);
				res=(res || engendre(tmp));
			}
		}
		return res;
	}
	//teste si un mot est engendré par le langage à partir de son alphabet
	
	private boolean prefPasDansLangage(Set s){
		Iterator it=s.iterator();
		while(it.hasNext()) if(contains((Mot)it.next()) ) return false;
		return true;
	}
	
	public boolean isEmpty(){
		return langage.isEmpty();
	}
	
	public boolean isGénérateurMinimum(){
		Iterator it= langage.iterator();
		Langage tmp=new LangageImpl(alphabet);
		while(it.hasNext()){
			Mot add=(Mot)it.next();
			tmp.addMot(add);			
		}
		it= langage.iterator();
		while(it.hasNext() ){
			Mot testé=(Mot)it.next();	
			// Each word is taken out in turn and tested against the others, then put back so later
			// tests see the full set.
			tmp.removeMot(testé.getMot());
			System.out.println(tmp);
			System.out.println(testé.toString()+"  "+ tmp.engendre(testé));		
			if(tmp.engendre(testé)) return false;
			tmp.addMot(testé);
		}
		return true;				
	}
	
	public Langage getGénérateurMinimum(){
		// Keeps only the words that the others cannot engender: from {a, aa} only "a" stays, since
		// "aa" is a followed by a.
		Langage sol= new LangageImpl(alphabet);
		Iterator it= langage.iterator();
		Langage tmp=new LangageImpl(alphabet);
		while(it.hasNext()){
			Mot add=(Mot)it.next();
			tmp.addMot(add);			
		}
		it= langage.iterator();
		while(it.hasNext() ){
			Mot testé=(Mot)it.next();
			tmp.removeMot(testé.getMot());
			System.out.println(tmp);
			System.out.println(testé.toString()+"  "+ tmp.engendre(testé));		
			if(!tmp.engendre(testé)) sol.addMot(testé);
			tmp.addMot(testé);
		}
		return sol;			
	}
}
