/*
 * Decides whether a stored token must be refreshed: an empty token always needs one, and so does a
 * token with less than an hour left before expiry.
 */
package app.installations;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {

  public static TokenValidator instance = null;
  public static final long REFRESH_BUFFER = TimeUnit.HOURS.toSeconds(1L);
  /**
   * Matches the whole input: an A followed by exactly 38 word characters or hyphens, 39 characters
   * in all.
   */
  public static final Pattern KEY_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

  public final h7.a_2 clock;

  public TokenValidator(h7.a_2 clock) {
    this.clock = clock;
  }

  public final boolean needsRefresh(B5.b_2 entry) {
    String token = entry.c;
    if (!TextUtils.isEmpty(token)) {
      // expiry time in seconds; the token counts as expiring when less than the buffer remains
      long expiresAt = entry.f + entry.e;
      TimeUnit timeUnit = TimeUnit.MILLISECONDS;
      long buffer = REFRESH_BUFFER;
      this.clock.getClass();
      // With f + e = 10000 and the current time at 6400 s, the threshold is 10000 and the result
      // is false. One second later the threshold is 10001, so the result is true.
      return expiresAt < timeUnit.toSeconds(System.currentTimeMillis()) + buffer;
    }
    return true;
  }
}
