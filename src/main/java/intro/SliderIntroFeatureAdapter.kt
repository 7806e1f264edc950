package intro

import slider.SliderHomeFeatureAdapter

/**
 * The store's slides, shown as the home screen's are.
 */
class SliderIntroFeatureAdapter : SliderHomeFeatureAdapter()
