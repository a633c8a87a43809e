package app.core.arch.domain.request;

/**
 * Base of the request classes (AccountRequest, PictureRequest, SafeRequest); each one is its own
 * lifecycle observer.
 */
public class BaseRequest {
}
