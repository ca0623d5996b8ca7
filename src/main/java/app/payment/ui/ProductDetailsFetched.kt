package app.payment.ui

data class ProductDetailsFetched(val productDetails: List<ProductDetails>) : PaymentAction()
