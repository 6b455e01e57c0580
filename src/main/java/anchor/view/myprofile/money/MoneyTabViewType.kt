package anchor.view.myprofile.money

/**
 * Row kinds shown on the money tab, grouped by product. An enum's ordinal follows declaration
 * order, so inserting or reordering entries changes ordinals.
 */
enum class MoneyTabViewType {
  HEADER,

  // Wallet
  WALLET_STRIPE_SETUP_REQUIRED,
  WALLET_BALANCE_AND_PAYOUT_SOURCES,
  WALLET_CUP_ROW,
  WALLET_CUP_ERROR_ROW,

  // Host Read Ads

  ACTIVATE_HOST_READ_ADS,

  // Host Read Ads setup steps
  HOST_READ_ADS_CONTINUE_SETUP,
  HOST_READ_ADS_MEGAPHONE_ACTIVATING,

  // Host Read Campaigns
  HOST_READ_ADS_NO_ACTIVE_AD_CAMPAIGN,
  HOST_READ_ADS_AD_CAMPAIGN,
  HOST_READ_ADS_COMPLETED_AD_CAMPAIGN_HEADER,

  MONETIZATION_HELP,

  // Listener Support
  ACTIVATE_LISTENER_SUPPORT,
  LISTENER_SUPPORT,

  // Automated Ads
  AUTOMATED_ADS,
  AUTOMATED_ADS_PENDING,

  // Paid Subscriptions
  ACTIVATE_PAID_SUBSCRIPTIONS,
  PAID_SUBSCRIPTIONS,
  PAID_SUBSCRIPTIONS_DISABLED,

  // Fraud Review
  FRAUD_REVIEW_PENDING,
  FRAUD_REVIEW_ERRORS,

  // Monetization Redirect
  MONETIZATION_REDIRECT_BANNER,
  NO_MONETIZATION_PRODUCTS_AVAILABLE,
  MONETIZATION_REDIRECT_NO_ACTIVE_PRODUCTS,

  /** Loading screen */
  LOADING,

  /** Something went badly wrong */
  ERROR,
  ;

  /**
   * The empty companion lets extension functions be declared on MoneyTabViewType.Companion.
   */
  companion object
}
