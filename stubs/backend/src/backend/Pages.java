/*
 * Stand-in for the app's server: placeholder images (a solid colour per path), the plain web
 * pages the app opens (app/v1/h5/...) and a placeholder of the update package that versionInfo
 * offers.
 */
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Pages {

    private Pages() {
    }

    /** A 120 x 120 PNG of one colour, the same for the same path. */
    static byte[] image(String path) {
        byte[] uploaded = Backend.data.files.get(path);
        if (uploaded != null) {
            return uploaded;
        }
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The update package of the version: a zip that holds a note, no build of the app. */
    static byte[] apk(Data.Version version) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Placeholder update package, version " + version.version + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** The page of that name, or null when there is none. */
    static byte[] page(String name, Map<String, String> params) {
        String title;
        String body;
        switch (name) {
            case "registerAgreement":
                title = "用户注册协议";
                body = "<p>欢迎注册本平台。注册即表示您同意以真实的企业资料使用平台的采购服务，并妥善保管账号和密码。</p>"
                        + "<p>平台仅向完成资质认证的药品经营企业和医疗机构展示价格并提供采购。</p>";
                break;
            case "privacyPolicy":
                title = "隐私政策";
                body = "<p>我们仅收集提供服务所需的信息：手机号码、企业资质资料、收货地址和订单记录。</p>"
                        + "<p>这些信息只用于账号认证、订单履约和售后服务，不会出售给第三方。</p>";
                break;
            case "about":
                title = "关于我们";
                body = "<p>本平台是面向药店和诊所的医药采购平台，汇集各地医药批发企业的商品与服务。</p>";
                break;
            case "cancelAccount":
                title = "账号注销协议";
                body = "<p>注销后，账号的登录、企业资质、订单记录、优惠券、积分和余额将无法找回。</p>"
                        + "<p>账号须无余额、无未到账返利、无未完成的订单和售后，方可注销。</p>";
                break;
            case "service":
                title = "在线客服";
                body = "<p>您好，客服将尽快为您服务。</p>" + row("企业", params.get("company_name"))
                        + row("联系人", params.get("realname")) + row("账号", params.get("username"))
                        + row("手机", params.get("mobile"));
                break;
            case "goods":
                title = "商品说明";
                body = CatalogueApi.goodsPage(params.get("goods_id"));
                if (body == null) {
                    return null;
                }
                break;
            case "einvoice":
                title = "电子发票";
                body = OrderApi.invoicePage(params.get("code"));
                if (body == null) {
                    return null;
                }
                break;
            case "integral":
                title = "我的积分";
                body = row("当前积分", params.get("points"));
                break;
            case "invite":
                title = "邀请注册";
                body = "<p>您的好友邀请您注册医药采购平台，注册时填写推荐人手机号即可。</p>"
                        + row("推荐人手机号", params.get("recommend_member"));
                break;
            default:
                return null;
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String row(String label, String value) {
        if (value == null || value.isEmpty()) {
            return "";
        }
        return "<p>" + label + "：" + value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p>";
    }
}
