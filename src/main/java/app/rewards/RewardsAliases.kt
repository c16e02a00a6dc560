package app.rewards

/*
 * The rewards page models under the names the rewards screen (FaqFnboConverter, RewardsScreenModel,
 * RewardsAdapter) gives them; each class's toString already prints the name given here.
 */

/** The rewards page's UIContainer (RewardsScreenResponse.uiContainer). */
typealias VerizonRewardsContainer = RewardsContainer

/** The business card block of the rewards page. */
typealias VzBizCard = BizCard

/** One entry of the rewards page's recent activity list. */
typealias VzRewardsActivity = RewardsActivityEntry
