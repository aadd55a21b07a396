package controller;

/** Base of the checkout controllers. */
public abstract class BaseCheckoutController {
}
