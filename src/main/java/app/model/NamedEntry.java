/*
 * An entry with a name, a count, an enabled flag and a visibility flag, all set once by the
 * constructor. A comparator orders entries by name, ignoring case.
 */
package app.model;

import java.util.Comparator;

public class NamedEntry {

  private boolean visible;
  public String name;
  private int count;
  private boolean enabled;

 /**
  * Both names are upper-cased before comparing, so "apple" and "Apple" compare as 0; a null name
  * throws.
  */
 public  static Comparator CASE_INSENSITIVE_ORDER = new Comparator<NamedEntry>()   {
    public int compareNames(NamedEntry node1, NamedEntry node2) {
      return node1.getName().toUpperCase().compareTo(node2.getName().toUpperCase());
    }

    @Override
    public int compare(NamedEntry node1, NamedEntry node2) {
      return compareNames(node1, node2);
    }
  };

  public String getName() {
    return this.name;
  }

  public int getCount(){
    return this.count;
  }

  public boolean isEnabled(){
    return this.enabled;
  }

  public boolean isVisible(){
    return this.visible;
  }

  public NamedEntry(String name, int count, boolean enabled, boolean visible){
    this.name = name;
    this.count = count;
    this.visible = visible;
    this.enabled = enabled;
  }

}
