/*
 * Builds a language holding aa, abba and b over the letters a and b, then prints whether engendre
 * accepts abbabbaa.
 */
package langage;

public class Test2 {

   public Test2() {
      Alphabet a = new AlphabetImpl();
      a.addLettre("a");
      a.addLettre("b");
      Langage l = new LangageImpl(a);
      l.addMot("aa");
      l.addMot("abba");
      l.addMot("b");
      boolean res = l.engendre(new MotImpl("abbabbaa"));
      System.out.println(res);
   }

}
