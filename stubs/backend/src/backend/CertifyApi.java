/*
 * Stand-in for the app's server: a member's certification (member type, company, business types,
 * certificates), its stores, its delivery address, uploads, the supplier certificates and the
 * controlled-sales application records. Nothing here reviews what is handed in: submitting puts
 * the member (or address, or certificate) into waiting, and only the platform's staff, who are
 * not part of this stand-in, would pass or reject it.
 */
package backend;

import backend.Backend.Reply;
import backend.Call.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class CertifyApi {

    private static final int PER_PAGE = 10;

    private CertifyApi() {
    }

    static void register() {
        Backend.get("api/app/v1/memberLabels", CertifyApi::labels);
        Backend.get("api/app/v1/v110/companyInfo", CertifyApi::companyInfo);
        Backend.get("api/app/v1/companyInfo", CertifyApi::companyInfo);
        Backend.get("api/app/v1/getCompanyType", CertifyApi::labels);
        Backend.post("api/app/v1/editCompany", CertifyApi::editCompany);
        Backend.get("api/app/v1/regionList", CertifyApi::regionLevel);
        Backend.post("api/app/v1/auth/checkCompanyName", CertifyApi::checkName);
        Backend.post("api/app/v1/auth/addCompany", CertifyApi::saveCompany);
        Backend.get("api/app/v1/v110/certificateInfo", call -> certificateInfo(call, call.member()));
        Backend.get("api/app/v1/v110/addCompanyInfo", call -> certificateInfo(call, null));
        Backend.post("api/app/v1/auth/addCertificate", CertifyApi::addCertificates);
        Backend.get("api/app/v1/canChangeCertificate", CertifyApi::canChange);
        Backend.post("api/app/v1/v110/editCertificate", CertifyApi::editCertificates);
        Backend.post("api/app/v1/v110/addCompany", CertifyApi::addStore);
        Backend.get("api/app/v1/getMemberStoreList", CertifyApi::stores);
        Backend.get("api/app/v1/v110/address", CertifyApi::address);
        Backend.post("api/app/v1/v110/editAddress", call -> editAddress(call, true));
        Backend.get("api/app/v1/address", CertifyApi::receiving);
        Backend.post("api/app/v1/editAddress", call -> editAddress(call, false));
        Backend.get("api/app/v1/getAllRegions", call -> Arrays.asList(Views.map("child", regions(call.data.regions, 3))));
        Backend.post("api/app/v1/file", CertifyApi::upload);
        Backend.get("api/app/v1/certificateList", CertifyApi::suppliers);
        Backend.get("api/app/v1/certificate", CertifyApi::supplierCertificates);
        Backend.get("api/app/v1/applyRecordStore", CertifyApi::applyStores);
        Backend.get("api/app/v1/applyRecordStoreInfo", CertifyApi::applyGoods);
    }

    static Data.Company company(Call call, Data.Member member) {
        for (Data.Company company : call.data.companies) {
            if (company.member_id == member.id) {
                return company;
            }
        }
        return null;
    }

    private static Object labels(Call call) {
        List<Object> list = new ArrayList<>();
        for (Data.Label label : call.data.member_labels) {
            list.add(Views.map("id", label.id, "name", label.name, "desc", label.desc));
        }
        return list;
    }

    private static Data.Label label(Call call, int id) {
        for (Data.Label label : call.data.member_labels) {
            if (label.id == id) {
                return label;
            }
        }
        return null;
    }

    private static Object companyInfo(Call call) {
        Data.Member member = call.member();
        Data.Company company = company(call, member);
        Data.Address register = company == null ? new Data.Address() : company.register;
        Data.Address delivery = company == null || company.delivery == null ? new Data.Address() : company.delivery;
        List<String> registerNames = regionNames(call, register);
        List<String> deliveryNames = regionNames(call, delivery);
        return Views.map("admin_auth_operate_time", company == null ? "" : String.valueOf(company.auth_time),
                "member_id", member.id, "name", text(member.company), "qualification_auth", member.qualification_auth,
                "auth_status", member.qualification_auth,
                "register_province_id", register.province_id, "register_city_id", register.city_id,
                "register_district_id", register.district_id, "register_address", text(register.address),
                "register_range_str", String.join(" / ", registerNames), "register_region_name", registerNames,
                "member_province_id", delivery.province_id, "member_city_id", delivery.city_id,
                "member_district_id", delivery.district_id, "member_address", text(delivery.address),
                "member_range_str", String.join(" / ", deliveryNames), "member_region_name", deliveryNames,
                "receiver", text(register.receiver), "mobile", text(register.mobile));
    }

    /**
     * Status 1 when no other member holds the company name; with is_check_user 1 the member's own
     * name counts as free (it certifies itself), else (a new store) it does not.
     */
    private static Object checkName(Call call) {
        Data.Member member = call.member();
        String name = call.need("company_name", "请输入企业名称");
        Data.Member holder = holder(call, name, "1".equals(call.str("is_check_user")) ? member : null);
        return holder == null ? Reply.ok("企业名称可用", null).status(1) : nameTaken(holder);
    }

    private static Data.Member holder(Call call, String name, Data.Member except) {
        for (Data.Member other : call.data.members) {
            if (other != except && name.equals(other.company)) {
                return other;
            }
        }
        return null;
    }

    private static Reply nameTaken(Data.Member holder) {
        String phone = holder.mobile.substring(0, 3) + "****" + holder.mobile.substring(7);
        return Reply.ok("该企业名称已被账号" + phone + "认证，如有疑问请联系客服", null).status(4022);
    }

    /** Step one of the first certification: member type, name, receiver and registered address. */
    private static Object saveCompany(Call call) {
        Data.Member member = call.member();
        if (member.qualification_auth != 0 && member.qualification_auth != 3) {
            throw new Fail(0, member.qualification_auth == 1 ? "认证资料审核中，请耐心等待" : "您已认证，如需修改请提交资料变更");
        }
        Data.Label label = label(call, call.num("labels_id", 0));
        if (label == null) {
            throw new Fail(0, "请选择企业类型");
        }
        String name = call.need("name", "请输入企业名称");
        Data.Member holder = holder(call, name, member);
        if (holder != null) {
            return nameTaken(holder);
        }
        Data.Address register = address(call, "", call.str("receiver"), call.str("mobile"));
        Data.Company company = company(call, member);
        if (company == null) {
            company = new Data.Company();
            company.member_id = member.id;
            call.data.companies.add(company);
        }
        company.label_id = label.id;
        company.register = register;
        company.delivery = company.delivery == null ? register : company.delivery;
        member.company = name;
        return Reply.ok("保存成功", null);
    }

    /** The older form of step one: edit_json holds the company (contact is the receiver). */
    private static Object editCompany(Call call) {
        JsonObject edit = jsonObject(call, "edit_json");
        for (String key : new String[]{"name", "contact", "mobile", "province_id", "city_id", "district_id", "address"}) {
            call.params.put(key.equals("contact") ? "receiver" : key, edit.has(key) ? edit.get(key).getAsString() : "");
        }
        call.params.put("labels_id", call.str("member_type_id"));
        return saveCompany(call);
    }

    /**
     * The business types (top categories, chosen: those asked for, else the member's) and the
     * certificates they need for the member type asked for (else the member's), with what the
     * member handed in. Without a member (a new store) nothing is handed in yet.
     */
    private static Object certificateInfo(Call call, Data.Member member) {
        Data.Company company = member == null ? null : company(call, member);
        List<Integer> types = ids(call.str("business_type"));
        if (types.isEmpty() && company != null) {
            types = company.business_types;
        }
        Data.Label label = label(call, call.num("member_label", company == null ? 0 : company.label_id));
        List<Object> businessTypes = new ArrayList<>();
        for (Data.Category category : call.data.categories) {
            businessTypes.add(Views.map("id", category.id, "name", category.name,
                    "select_status", types.contains(category.id) ? 1 : 0));
        }
        List<Object> info = new ArrayList<>();
        List<String> refused = new ArrayList<>();
        int remind = 0;
        for (Data.CertificateType type : needed(call, types, label == null ? 0 : label.id, false)) {
            Data.MemberCertificate held = company == null ? null : held(company.certificates, type.id);
            Map<String, Object> certificate = Views.map("certificate_name", type.name, "auth_status", 0,
                    "auth_remark", "", "hint_status", 0, "end_date", "", "pics_paths", new ArrayList<>());
            if (held != null) {
                int hint = hint(held.end_date);
                remind = hint != 0 ? 1 : remind;
                certificate.putAll(Views.map("auth_status", held.auth_status, "auth_remark", text(held.auth_remark),
                        "hint_status", hint, "end_date", text(held.end_date), "pics_paths", pics(call, held.pics)));
                if (held.auth_status == 3) {
                    refused.add(type.name + "：" + text(held.auth_remark));
                }
            }
            List<String> samples = new ArrayList<>();
            for (String sample : type.samples) {
                samples.add(call.url(sample));
            }
            info.add(Views.map("certificate_id", type.id, "certificate_name", type.name, "is_need", type.is_need,
                    "is_download", type.download, "android_file_name", samples.isEmpty() ? "" : type.download == 1
                            ? "下载模板" : "查看示例", "file", samples, "remark", text(type.remark),
                    "certificate_info", certificate));
        }
        boolean rejected = member != null && (member.qualification_auth == 3 || member.qualification_auth == 5);
        return Views.map("business_type", businessTypes, "info", info,
                "member_label", label == null ? Views.map("id", 0, "name", "", "desc", "", "is_show_fail", 0)
                        : Views.map("id", label.id, "name", label.name, "desc", label.desc,
                        "is_show_fail", rejected ? 1 : 0, "fail_title", "驳回原因", "fail_content", String.join("\n", refused)),
                "admin_auth_operate_time", company == null ? "" : String.valueOf(company.auth_time), "remind", remind);
    }

    /** The certificate types needed for those business types and that member type. */
    private static List<Data.CertificateType> needed(Call call, List<Integer> types, int label, boolean address) {
        List<Data.CertificateType> list = new ArrayList<>();
        for (Data.CertificateType type : call.data.certificate_types) {
            boolean forTypes = type.business_types.isEmpty();
            for (int id : types) {
                forTypes |= type.business_types.contains(id);
            }
            if (forTypes && (type.labels.isEmpty() || type.labels.contains(label)) && (!address || type.address == 1)) {
                list.add(type);
            }
        }
        return list;
    }

    private static Data.MemberCertificate held(List<Data.MemberCertificate> list, int type) {
        for (Data.MemberCertificate certificate : list) {
            if (certificate.type_id == type) {
                return certificate;
            }
        }
        return null;
    }

    /** 1 when the certificate runs out within 30 days, 2 when it has run out. */
    private static int hint(String endDate) {
        if (endDate == null || endDate.isEmpty()) {
            return 0;
        }
        LocalDate end = LocalDate.parse(endDate);
        return end.isBefore(LocalDate.now()) ? 2 : end.isBefore(LocalDate.now().plusDays(30)) ? 1 : 0;
    }

    private static List<Object> pics(Call call, List<Integer> ids) {
        List<Object> list = new ArrayList<>();
        for (int id : ids) {
            Data.Upload upload = upload(call, id);
            if (upload != null) {
                list.add(Views.map("pic_id", id, "url", call.url(upload.path), "pics_thumb", call.url(upload.path)));
            }
        }
        return list;
    }

    private static Data.Upload upload(Call call, int id) {
        for (Data.Upload upload : call.data.uploads) {
            if (upload.id == id) {
                return upload;
            }
        }
        return null;
    }

    /** Step three of the first certification: business types and certificates; then it waits for review. */
    private static Object addCertificates(Call call) {
        Data.Member member = call.member();
        Data.Company company = company(call, member);
        if (company == null) {
            throw new Fail(0, "请先填写企业信息");
        }
        if (member.qualification_auth != 0 && member.qualification_auth != 3) {
            throw new Fail(0, member.qualification_auth == 1 ? "认证资料审核中，请耐心等待" : "您已认证，如需修改请提交资料变更");
        }
        List<Integer> types = businessTypes(call);
        company.certificates = certificates(call, member, needed(call, types, company.label_id, false), "edit_json");
        company.business_types = types;
        waiting(member, company);
        return Reply.ok("提交成功，请等待平台审核", null);
    }

    private static List<Integer> businessTypes(Call call) {
        List<Integer> types = ids(call.str("business_type"));
        types.removeIf(id -> call.data.categories.stream().noneMatch(category -> category.id == id));
        if (types.isEmpty()) {
            throw new Fail(0, "请选择药品或其他经营类型");
        }
        return types;
    }

    /**
     * The certificates of the JSON list (certificate_id, pics_paths of pic_id: pictures uploaded
     * by the stores of the member's phone) among those needed, each waiting for review; a needed
     * one without pictures fails.
     */
    private static List<Data.MemberCertificate> certificates(Call call, Data.Member member,
                                                             List<Data.CertificateType> needed, String key) {
        List<Data.MemberCertificate> list = new ArrayList<>();
        for (JsonElement element : jsonArray(call, key)) {
            Data.MemberCertificate certificate = new Data.MemberCertificate();
            List<Integer> pics = new ArrayList<>();
            try {
                JsonObject object = element.getAsJsonObject();
                certificate.type_id = object.has("certificate_id") ? object.get("certificate_id").getAsInt() : 0;
                for (JsonElement pic : object.has("pics_paths") ? object.getAsJsonArray("pics_paths") : new JsonArray()) {
                    pics.add(pic.getAsJsonObject().get("pic_id").getAsInt());
                }
            } catch (RuntimeException e) {
                throw new Fail(0, "资质数据格式错误");
            }
            for (int pic : pics) {
                Data.Upload upload = upload(call, pic);
                Data.Member owner = upload == null ? null : call.data.member(upload.member_id);
                if (owner == null || !owner.mobile.equals(member.mobile)) {
                    throw new Fail(0, "图片不存在，请重新上传");
                }
                certificate.pics.add(upload.id);
            }
            if (needed.stream().anyMatch(type -> type.id == certificate.type_id) && !certificate.pics.isEmpty()) {
                certificate.auth_status = 1;
                list.add(certificate);
            }
        }
        for (Data.CertificateType type : needed) {
            if (type.is_need == 1 && held(list, type.id) == null) {
                throw new Fail(0, "请上传" + type.name + "资质图片");
            }
        }
        return list;
    }

    /** A handed-in certification waits for review: a certified member's change is 4, else 1. */
    private static void waiting(Data.Member member, Data.Company company) {
        member.qualification_auth = member.certified() ? 4 : 1;
        company.auth_time = Data.now();
    }

    /** Refused while a review is under way or when the member's state moved since the app read it. */
    private static Object canChange(Call call) {
        Data.Member member = call.member();
        Data.Company company = company(call, member);
        if (member.qualification_auth == 1 || member.qualification_auth == 4) {
            throw new Fail(0, "认证资料审核中，暂不能修改");
        }
        if (company != null && !String.valueOf(company.auth_time).equals(call.str("admin_auth_operate_time"))) {
            throw new Fail(0, "认证状态已更新，请刷新后重试");
        }
        return Reply.ok("success", null);
    }

    /** Company, addresses, business types and certificates together; the member then waits for review. */
    private static Object editCertificates(Call call) {
        Data.Member member = call.member();
        if (member.qualification_auth == 1 || member.qualification_auth == 4) {
            throw new Fail(0, "认证资料审核中，暂不能修改");
        }
        Data.Company company = company(call, member);
        if (company == null) {
            throw new Fail(0, "请先完成企业认证");
        }
        String name = call.need("company_name", "请输入企业名称");
        Data.Member holder = holder(call, name, member);
        if (holder != null) {
            throw new Fail(0, nameTaken(holder).msg);
        }
        Data.Address register = address(call, "register_", call.str("receiver"), call.str("mobile"));
        List<Integer> types = businessTypes(call);
        company.certificates = certificates(call, member, needed(call, types, company.label_id, false), "edit_json");
        company.business_types = types;
        company.register = register;
        member.company = name;
        waiting(member, company);
        return Reply.ok("提交成功，请等待平台审核", null);
    }

    /** A new store on the member's phone, with its own account; it waits for review. */
    private static Object addStore(Call call) {
        Data.Member member = call.member();
        Data.Label label = label(call, call.num("labels_ids", 0));
        if (label == null) {
            throw new Fail(0, "请选择企业类型");
        }
        String name = call.need("company_name", "请输入企业名称");
        Data.Member holder = holder(call, name, null);
        if (holder != null) {
            return nameTaken(holder);
        }
        Data.Address register = address(call, "register_", call.str("receiver"), call.str("mobile"));
        List<Integer> types = businessTypes(call);
        List<Data.CertificateType> needed = needed(call, types, label.id, false);
        String username = call.need("username", "请输入账号");
        if (call.data.members.stream().anyMatch(other -> username.equals(other.username) || username.equals(other.mobile))) {
            throw new Fail(0, "该账号已被使用");
        }
        String password = SettingsApi.password(call);
        Data.Member store = new Data.Member();
        store.id = Data.nextId(call.data.members, m -> m.id);
        List<Data.MemberCertificate> certificates = certificates(call, member, needed, "edit_json");
        store.username = username;
        store.password = password;
        store.mobile = member.mobile;
        store.realname = member.realname;
        store.role = member.role;
        store.sub_site_id = member.sub_site_id;
        store.company = name;
        Data.Company company = new Data.Company();
        company.member_id = store.id;
        company.label_id = label.id;
        company.business_types = types;
        company.register = register;
        company.delivery = register;
        company.certificates = certificates;
        call.data.members.add(store);
        call.data.companies.add(company);
        store.qualification_auth = 1;
        company.auth_time = Data.now();
        return Reply.ok("门店已提交，请等待平台审核", null);
    }

    /** The stores (members) of the member's phone, with a loginTime to switch to one by phoneCheckLogin. */
    private static Object stores(Call call) {
        Data.Member member = call.member();
        long time = Data.now();
        call.data.loginTickets.put(member.mobile, time);
        List<Object> rows = new ArrayList<>();
        for (Data.Member store : call.data.membersOfPhone(member.mobile)) {
            rows.add(Views.map("id", store.id, "username", store.username, "mobile", store.mobile,
                    "active", store.disabled ? 0 : 1, "is_check", store.id == member.id ? 1 : 0,
                    "company", store.company == null ? null : Views.map("name", store.company)));
        }
        return Views.map("is_jump", 0, "loginTime", time, "userList", rows);
    }

    /** The delivery address (the change waiting for review, if any) and the licences a change needs. */
    private static Object address(Call call) {
        Data.Member member = call.member();
        Data.Company company = company(call, member);
        Data.Address address = company == null ? new Data.Address() : company.change != null ? company.change
                : company.delivery == null ? new Data.Address() : company.delivery;
        List<String> names = regionNames(call, address);
        List<Object> certificates = new ArrayList<>();
        for (Data.CertificateType type : needed(call, company == null ? new ArrayList<>() : company.business_types,
                company == null ? 0 : company.label_id, true)) {
            Data.MemberCertificate held = company == null || company.change == null ? null
                    : held(company.change_certificates, type.id);
            certificates.add(Views.map("certificate_id", type.id, "certificate_name", type.name, "is_need", type.is_need,
                    "pics_paths", held == null ? new ArrayList<>() : pics(call, held.pics)));
        }
        return Views.map("address", Views.map("receiver", text(address.receiver), "mobile", text(address.mobile),
                "province_id", address.province_id, "province_name", names.size() > 0 ? names.get(0) : "",
                "city_id", address.city_id, "city_name", names.size() > 1 ? names.get(1) : "",
                "district_id", address.district_id, "district_name", names.size() > 2 ? names.get(2) : "",
                "address", text(address.address)), "certificate", certificates);
    }

    /** The delivery address as the older screens read it; auth_status 0 none, 1 change waiting, 2 passed. */
    private static Object receiving(Call call) {
        Data.Company company = company(call, call.member());
        Data.Address address = company == null ? null : company.change != null ? company.change : company.delivery;
        if (address == null) {
            return Views.map("receiver", "", "mobile", "", "range_str", "", "address", "", "auth_status", 0);
        }
        return Views.map("receiver", text(address.receiver), "mobile", text(address.mobile),
                "province_id", address.province_id, "city_id", address.city_id, "district_id", address.district_id,
                "range_str", String.join(" ", regionNames(call, address)), "address", text(address.address),
                "auth_status", company.change != null ? 1 : 2);
    }

    /** A change of the delivery address (edit_json: the region and street), waiting for review. */
    private static Object editAddress(Call call, boolean licences) {
        Data.Member member = call.member();
        Data.Company company = company(call, member);
        if (company == null) {
            throw new Fail(0, "请先完成企业认证");
        }
        JsonObject edit = jsonObject(call, "edit_json");
        for (String key : new String[]{"province_id", "city_id", "district_id", "address"}) {
            call.params.put(key, edit.has(key) ? edit.get(key).getAsString() : "");
        }
        Data.Address change = address(call, "", call.str("receiver"), call.str("mobile"));
        company.change_certificates = licences ? certificates(call, member,
                needed(call, company.business_types, company.label_id, true), "certificate_edit_json") : new ArrayList<>();
        company.change = change;
        return Reply.ok("提交成功，请等待平台审核", null);
    }

    /** An address from the request (prefix + province_id, city_id, district_id, address), checked. */
    private static Data.Address address(Call call, String prefix, String receiver, String mobile) {
        if (receiver.isEmpty()) {
            throw new Fail(0, "请输入收货人");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail(0, "请输入正确的手机号码");
        }
        Data.Address address = new Data.Address();
        address.receiver = receiver;
        address.mobile = mobile;
        address.province_id = call.num(prefix + "province_id", 0);
        address.city_id = call.num(prefix + "city_id", 0);
        address.district_id = call.num(prefix + "district_id", 0);
        address.address = call.need(prefix + "address", "请输入详细地址");
        if (regionNames(call, address).size() != 3) {
            throw new Fail(0, "请选择所在地区");
        }
        return address;
    }

    /** The names of the address's province, city and district, as far as they are known. */
    static List<String> regionNames(Call call, Data.Address address) {
        List<String> names = new ArrayList<>();
        List<Data.Region> level = call.data.regions;
        for (int id : new int[]{address.province_id, address.city_id, address.district_id}) {
            Data.Region found = null;
            for (Data.Region region : level) {
                found = region.id == id ? region : found;
            }
            if (found == null) {
                break;
            }
            names.add(found.name);
            level = found.children;
        }
        return names;
    }

    /** The regions under region_id (1, the country, or none: the provinces). */
    private static Object regionLevel(Call call) {
        int parent = call.num("region_id", 1);
        return regions(parent <= 1 ? call.data.regions : children(call.data.regions, parent), 1);
    }

    private static List<Data.Region> children(List<Data.Region> level, int parent) {
        for (Data.Region region : level) {
            List<Data.Region> found = region.id == parent ? region.children : children(region.children, parent);
            if (!found.isEmpty()) {
                return found;
            }
        }
        return new ArrayList<>();
    }

    /** The region tree to the depth given, as the address pickers read it. */
    static List<Object> regions(List<Data.Region> level, int depth) {
        List<Object> list = new ArrayList<>();
        for (Data.Region region : level) {
            list.add(depth > 1 ? Views.map("id", region.id, "name", region.name, "child", regions(region.children, depth - 1))
                    : Views.map("id", region.id, "name", region.name));
        }
        return list;
    }

    /** Keeps the one picture of a multipart body and serves it under img/upload/. */
    private static Object upload(Call call) {
        Data.Member member = call.member();
        byte[] body = call.body;
        int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (lineEnd <= 0 || start < 0) {
            throw new Fail(0, "请选择图片");
        }
        byte[] boundary = ("\r\n" + new String(body, 0, lineEnd, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int end = indexOf(body, boundary, start + 4);
        if (end < 0 || end == start + 4) {
            throw new Fail(0, "请选择图片");
        }
        Data.Upload upload = new Data.Upload();
        upload.id = Data.nextId(call.data.uploads, u -> u.id);
        upload.member_id = member.id;
        upload.path = "img/upload/" + upload.id + ".jpg";
        call.data.files.put(upload.path, Arrays.copyOfRange(body, start + 4, end));
        call.data.uploads.add(upload);
        return Views.map("id", upload.id, "full_path", call.url(upload.path), "thumb", call.url(upload.path));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The stores the member ordered from, whose certificates it may look at. */
    private static Object suppliers(Call call) {
        Data.Member member = call.member();
        String keywords = call.str("keywords");
        int page = Math.max(1, call.num("page", 1));
        int perPage = Math.max(1, call.num("pagesize", PER_PAGE));
        List<Object> found = new ArrayList<>();
        for (Map.Entry<Data.Store, Long> supplier : OrdersView.suppliers(call, member).entrySet()) {
            Data.Store store = supplier.getKey();
            if (store.name.contains(keywords)) {
                found.add(Views.map("supplier_member_id", store.member_id, "name", store.name,
                        "pic", call.url(store.logo), "order_time", "最近采购：" + MemberApi.date(supplier.getValue())));
            }
        }
        return Views.page(found, page, perPage, Views.slice(found, page, perPage));
    }

    private static Object supplierCertificates(Call call) {
        int memberId = call.num("supplier_member_id", 0);
        Data.Store store = call.data.stores.stream().filter(s -> s.member_id == memberId).findFirst()
                .orElseThrow(() -> new Fail(0, "供应商不存在"));
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < store.certificates.size(); i++) {
            rows.add(Views.map("certificate_name", store.name + "资质" + (i + 1), "number", "", "end_date", "",
                    "pic", Views.pic(call, store.certificates.get(i))));
        }
        int page = Math.max(1, call.num("page", 1));
        int perPage = Math.max(1, call.num("pagesize", PER_PAGE));
        return Views.page(rows, page, perPage, Views.slice(rows, page, perPage));
    }

    /** The member's controlled-sales applications whose state matches (0 or none: all) and keyword. */
    private static List<Data.ControlApply> applies(Call call, Data.Member member) {
        int state = call.num("status", 0);
        String keyword = call.str("keyword");
        List<Data.ControlApply> list = new ArrayList<>();
        for (Data.ControlApply apply : call.data.control_applies) {
            Data.Goods goods = call.data.goods(apply.goods_id);
            Data.Store store = call.data.store(goods.store_id);
            if (apply.member_id == member.id && (state == 0 || apply.state == state)
                    && (goods.name.contains(keyword) || store.name.contains(keyword))) {
                list.add(apply);
            }
        }
        return list;
    }

    private static Object applyStores(Call call) {
        List<Object> stores = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Data.ControlApply apply : applies(call, call.member())) {
            Data.Store store = call.data.store(call.data.goods(apply.goods_id).store_id);
            if (!seen.contains(store.id)) {
                seen.add(store.id);
                stores.add(Views.map("store_id", store.id, "store_name", store.name));
            }
        }
        int page = Math.max(1, call.num("page", 1));
        return Views.page(stores, page, PER_PAGE, Views.slice(stores, page, PER_PAGE));
    }

    private static Object applyGoods(Call call) {
        int store = call.num("store_id", 0);
        List<Object> rows = new ArrayList<>();
        for (Data.ControlApply apply : applies(call, call.member())) {
            Data.Goods goods = call.data.goods(apply.goods_id);
            if (goods.store_id == store) {
                rows.add(Views.map("goods_id", goods.id, "name", goods.name,
                        "audit_name", apply.state == 1 ? "审核通过" : apply.state == 2 ? "待审核" : "审核未通过",
                        "remark", apply.state == 3 ? "经审核，暂不符合该控销商品的采购条件" : ""));
            }
        }
        int page = Math.max(1, call.num("page", 1));
        return Views.page(rows, page, PER_PAGE, Views.slice(rows, page, PER_PAGE));
    }

    static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            try {
                ids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // not an id
            }
        }
        return ids;
    }

    private static JsonArray jsonArray(Call call, String key) {
        try {
            return JsonParser.parseString(call.str(key).isEmpty() ? "[]" : call.str(key)).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(0, "资质数据格式错误");
        }
    }

    static JsonObject jsonObject(Call call, String key) {
        try {
            return JsonParser.parseString(call.need(key, "缺少提交内容")).getAsJsonObject();
        } catch (Fail e) {
            throw e;
        } catch (RuntimeException e) {
            throw new Fail(0, "提交内容格式错误");
        }
    }

    static String text(String value) {
        return value == null ? "" : value;
    }
}
