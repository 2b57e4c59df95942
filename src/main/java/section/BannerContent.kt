package section

/** [banner.BannerContent] under the package the grown-up area sections import it from. */
typealias BannerContent = banner.BannerContent
