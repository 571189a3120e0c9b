/*
 * Acts as a result mapper selected by kind: kind 0 treats its input as a Throwable and falls back
 * to the plain click URL, while any other kind pairs the URL with the ClickData it receives.
 */
package ads.container;

/** Maps a result of click URL preparation, depending on its kind. */
public final class ResultMapper implements Mapper {
  public final int kind;
  public final String clickUrl;

  @Override
  public final Object apply(Object it) {
    switch (kind) {
      case 0:
        {
          String trackedClickUrl;
          Throwable th = (Throwable) it;

          FlagProvider flags = FlagRegistry.DEFAULT;

          // Reporting depends on the flag, but the URL is returned either way.
          if (((Boolean) Flags.ATTESTATION_ERROR_REPORTING.get()))
            internal.AdServices.INSTANCE.exceptionReporter.report(th, "prepareClickUrl.attestation2");
          trackedClickUrl = clickUrl;

          return trackedClickUrl;
        }
      default:
        {
          ClickData data = (ClickData) it;
          return new ClickUrlData(clickUrl, data);
        }
    }
  }

  public ResultMapper(String str, int i) {
    super();
    this.kind = i;
    this.clickUrl = str;
  }
}
