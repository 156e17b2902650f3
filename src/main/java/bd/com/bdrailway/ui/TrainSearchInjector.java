/*
 * Lets a component inject a TrainSearchFragment; TrainSearchBaseFragment casts its component to
 * this type.
 */
package bd.com.bdrailway.ui;

public interface TrainSearchInjector {
  void inject(TrainSearchFragment fragment);
}
