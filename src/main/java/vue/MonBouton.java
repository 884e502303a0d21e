package vue;

import graphe.Arc;
import graphe.MatriceAdjacence;
import graphe.Sommet;

import java.util.Iterator;
import java.util.Set;

import javax.swing.JButton;

/**
 * @assotiates GrapheSpehner
 * @assotiates Arc
 * Class Decrivant un Bouton qui sera utiliser dans
 * la représentation de la Grille(matrice d'adjacence)
 */
public class MonBouton  extends JButton{

   /**Les sommets qui constuisent ce bouton */
   Sommet x;
   /**
    * In Vue, x is the row sommet and y the column sommet of this grid cell.
    */
   Sommet y;

   MatriceAdjacence matrice;

   /**Constructeur*/
   public MonBouton(Sommet x,Sommet y,MatriceAdjacence matrice){
      this.x=x;
      this.y=y;
      this.matrice=matrice;
   }

   /**@return l'arc se trouvant en x et y*/
   public Arc getArc(){
      // Only the first arc yielded is returned. An empty set makes Iterator.next throw
      // NoSuchElementException, so call this only where an arc exists between x and y.
      Set set=matrice.getArcsEntre(x,y);
      Iterator it=set.iterator();
      return (Arc)it.next();
   }

   /**@return le sommet qui se trouve dans la matrice d'adjacence à gauche*/
   public Sommet getSommetGauche(){
      return x;
   }

   /**@return le sommet qui se trouve dans la matrice d'adjacence à droite*/
   public Sommet getSommetDroit(){
      return y;
   }
}
