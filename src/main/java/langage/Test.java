/*
 * Builds a language over the letters a and b holding abaaba, the empty word and bb. It then prints
 * that language, the languages returned by préfixe and suffixe, their intersection, and the result
 * of prefEtSuff, so the last two can be compared.
 */
package langage;

public class Test {

   public Test() {
      Alphabet a = new AlphabetImpl();
      a.addLettre("a");
      a.addLettre("b");
      Langage l = new LangageImpl(a);
      Mot m1 = new MotImpl("abaaba");
      l.addMot(m1);
      Mot m2 = new MotImpl("");
      l.addMot(m2);
      Mot m3 = new MotImpl("bb");
      l.addMot(m3);
      Langage pref = l.préfixe();
      Langage suff = l.suffixe();
      Langage inter = suff.intersection(pref);
      Langage newInter = l.prefEtSuff();
      System.out.println("langage: " + l);
      System.out.println("pref: " + pref);
      System.out.println("suff: " + suff);
      System.out.println("inter: " + inter);
      System.out.println("Pref et Suff: " + newInter);


   }

}
