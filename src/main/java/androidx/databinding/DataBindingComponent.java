/*
 * Gives generated bindings the object that supplies the app's binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
  com.brinotia.yaoyao.databinding.YYBindingAdapters getYYBindingAdapters();
}
