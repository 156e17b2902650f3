/*
 * Holds the screenName and url navigation arguments read from a Bundle, with value-based equals,
 * hashCode and toString. fromBundle, the only way to build one, treats both keys as optional: a
 * missing key takes a fixed default, while a key present with a null value throws
 * IllegalArgumentException. Either way both getters return non-null for instances it builds.
 */
package bd.com.bdrailway.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    // screenName is read first, so a null screenName throws before url is looked at.
    if (bundle.containsKey("screenName")) {
      String screenName;
      screenName = bundle.getString("screenName");
      if (screenName == null) {
        throw new IllegalArgumentException("Argument \"screenName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screenName", screenName);
    } else {
      // A bundle without a screenName key gets my_account.
      __result.arguments.put("screenName", "my_account");
    }
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      // A bundle without a url key gets the fixed default page string.
      __result.arguments.put("url", "https://eticket.railway.gov.bd/profile/en");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getScreenName() {
    return (String) arguments.get("screenName");
  }

  @SuppressWarnings("unchecked")
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    if (arguments.containsKey("screenName") != that.arguments.containsKey("screenName")) {
      return false;
    }
    if (getScreenName() != null ? !getScreenName().equals(that.getScreenName()) : that.getScreenName() != null) {
      return false;
    }
    // Each field compares key presence first and then value, in the same order the fields are
    // read.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getScreenName() != null ? getScreenName().hashCode() : 0);
    // Folds both fields with the 31 multiplier; if both getters returned null, the result would be
    // 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "screenName=" + getScreenName()
        + ", url=" + getUrl()
        + "}";
  }
}
