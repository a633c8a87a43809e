package app.arch.base.domain.request;

/**
 * Base of InquiryRequest, which is its own lifecycle observer.
 */
public class BaseViewModel {
}
