/*
 * Lets a component inject an ExploreFragment; ExploreBaseFragment casts its component to this
 * type.
 */
package bd.com.bdrailway.ui;

public interface ExploreInjector {
  void inject(ExploreFragment fragment);
}
