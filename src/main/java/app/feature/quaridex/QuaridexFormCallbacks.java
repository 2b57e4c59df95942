package app.feature.quaridex;

public final class QuaridexFormCallbacks {

  public final ViewModelAction onCloseClicked;

  public final ViewModelAction onSubmitClicked;

  /**
   * Both actions must be non-null, because equals and hashCode call methods on them.
   */
  public QuaridexFormCallbacks(ViewModelAction onCloseClicked, ViewModelAction onSubmitClicked) {
    this.onCloseClicked = onCloseClicked;
    this.onSubmitClicked = onSubmitClicked;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuaridexFormCallbacks)) return false;
    QuaridexFormCallbacks rhs = (QuaridexFormCallbacks) other;
    if (!onCloseClicked.equals(rhs.onCloseClicked)) return false;
    if (!onSubmitClicked.equals(rhs.onSubmitClicked)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, hashes 3 and 5 give 3*31+5 = 98.
    int hash = onCloseClicked.hashCode();
    return hash * 31 + onSubmitClicked.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Callbacks(onCloseClicked=");
    sb.append(onCloseClicked);
    sb.append(", onSubmitClicked=");
    sb.append(onSubmitClicked);
    sb.append(')');
    return sb.toString();
  }

}
