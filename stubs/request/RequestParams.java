package request;

/** Stand-in for an ad SDK part used by AdsComponent, AdsComponent2. */
public class RequestParams {
}
