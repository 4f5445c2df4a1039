// Stand-in for the app's backend (YYServiceApi) and WeChat OAuth sign-in: a loopback HTTP server working on stored data.
package com.brinotia.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * The server keeps everything in memory and, when given a data file, writes the whole store to it
 * after each change and reads it back on start. Replies are the bare model JSON the app's Moshi
 * converter reads (dates as ISO-8601 instants); status replies carry code 200 on success.
 */
object YYServer {
    private var server: HttpServer? = null
    private var store = Store()
    private var dataFile: File? = null

    /** The base URL the app takes in the `yaoyao.server` system property. */
    @JvmStatic
    val baseUrl: String
        get() = "http://127.0.0.1:${server?.address?.port ?: 0}/"

    /** Starts on 127.0.0.1 at [port] (0 picks a free port) and returns the port. */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0, file: File? = null): Int {
        stop()
        dataFile = file
        store = file?.takeIf { it.isFile }?.let { Store.load(Json.parseToJsonElement(it.readText()).jsonObject) } ?: Store()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { ex -> handle(ex) }
        s.start()
        server = s
        return s.address.port
    }

    /** The stored data in the data file's form, for a run in the same JVM to read. */
    @JvmStatic
    fun state(): JsonObject = synchronized(store) { store.toJson() }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val req = Request(ex)
            val reply = synchronized(store) {
                val r = route(req)
                if (req.method != "GET") dataFile?.writeText(store.toJson().toString())
                r
            }
            send(ex, reply.status, reply.contentType, reply.body)
        } catch (e: Exception) {
            send(ex, 500, "application/json", status(500, e.toString()).toString().toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
    }

    private class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json")

    private fun ok(json: JsonElement) = Reply(200, json.toString().toByteArray())
    private fun notFound(what: String) = Reply(404, status(404, "$what not found").toString().toByteArray())
    private fun status(code: Int, error: String = "") = obj("code" to code, "error" to error)

    private fun route(r: Request): Reply {
        val p = r.path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        return when {
            // users
            r.method == "GET" && p.size == 2 && p[0] == "user" -> store.users[p[1]]?.let { ok(it) } ?: notFound("user")
            r.method == "POST" && p == listOf("user") -> ok(store.upUser(r.json().jsonObject))
            r.method == "POST" && p.size == 2 && p[0] == "upload_avatar" -> uploadAvatar(p[1], r)
            r.method == "GET" && p.size == 2 && p[0] == "avatar" -> store.avatars[p[1]]?.let { Reply(200, it, "image/jpeg") } ?: notFound("avatar")
            r.method == "POST" && p.size == 2 && p[0] == "clear_user_data" -> ok(status(if (store.deleteUser(p[1])) 200 else 404))
            // QR tokens
            r.method == "POST" && p == listOf("gen_qrcode") -> ok(obj("url" to "qrcode/" + store.newQRToken(r.form("dev_id"), r.form("dev_type"))))
            r.method == "POST" && p.size == 2 && p[0] == "qrcode" -> store.bindQRToken(p[1], r.query("userid"))?.let { ok(it) } ?: notFound("token")
            r.method == "GET" && p.size == 2 && p[0] == "qrcode" -> store.qrUser(p[1])?.let { ok(it) } ?: notFound("bound user")
            // history
            r.method == "POST" && p == listOf("history") -> ok(store.addHistory(r.json().jsonObject))
            r.method == "GET" && p == listOf("history", "items") -> ok(JsonArray(page(store.historyOf(r.query("userid")).sortedByDescending { it.date("start_date") }, r)))
            r.method == "GET" && p == listOf("history", "sync_items") -> {
                val from = parseDate(r.query("start_date"))
                ok(JsonArray(page(store.historyOf(r.query("userid")).filter { it.date("start_date") > from }.sortedBy { it.date("start_date") }, r)))
            }
            r.method == "DELETE" && p.size == 2 && p[0] == "history" ->
                ok(obj("code" to (if (store.history.remove(p[1]) != null) 200 else 404), "error" to ""))
            r.method == "GET" && p.size == 3 && p[0] == "history" && p[1] == "extra" ->
                store.extras[p[2]]?.let { ok(it) } ?: if (store.history.values.any { it.str("syncId") == p[2] }) ok(obj("text" to "", "wgt" to 0, "diameter" to 0.0)) else notFound("history")
            r.method == "POST" && p.size == 3 && p[0] == "history" && p[1] == "extra" -> {
                store.extras[p[2]] = r.json().jsonObject
                ok(status(200))
            }
            r.method == "GET" && p == listOf("summary") -> ok(store.summary(r.query("userid"), parseDate(r.query("startTime")), parseDate(r.query("endTime")), r.query("timeType")))
            // rankings
            r.method == "GET" && p == listOf("today_board") -> ok(store.board(r.query("userid")) { it.toLocalDate() == LocalDate.now() })
            r.method == "GET" && p == listOf("week_board") -> ok(store.board(r.query("userid")) { weekKey(it) == r.query("week") })
            r.method == "GET" && p == listOf("month_board") -> ok(store.board(r.query("userid")) { monthKey(it) == r.query("month") })
            // honors
            r.method == "POST" && p == listOf("peak_honor") -> {
                val body = r.json().jsonObject
                store.peakHonors[body.str("userid")] = body["honors"]?.jsonArray ?: JsonArray(emptyList())
                ok(status(200))
            }
            r.method == "GET" && p == listOf("peak_honor") -> store.peakHonors[r.query("userid")]?.let { ok(it) } ?: ok(JsonArray(emptyList()))
            r.method == "GET" && p.size == 2 && p[0] == "honors" -> ok(JsonArray(store.serverHonors(p[1])))
            // friends
            r.method == "POST" && p == listOf("friend") -> ok(store.addOrUpdateFriend(r.form("userid"), r.form("friendId"), r.form("notify").toIntOrNull() ?: 1, r.form("create") == "true"))
            r.method == "DELETE" && p == listOf("friend") -> ok(store.deleteFriend(r.query("userid"), r.query("friendId")))
            r.method == "POST" && p == listOf("cheer") -> ok(store.cheer(r.form("userid"), r.form("friendId"), r.form("action")))
            r.method == "GET" && p == listOf("friends_summary") -> ok(store.friendsSummary(r.query("userid"), parseDate(r.query("startTime")), parseDate(r.query("endTime"))))
            // challenges
            r.method == "POST" && p == listOf("chg") -> ok(store.postChallenge(r.json().jsonObject))
            r.method == "GET" && p == listOf("yy_chgs") -> ok(JsonArray(store.challenges.values.filter { it.bool("is_public") && it.date("end_date") > Date() }
                .sortedByDescending { it.date("start_date") }.map { store.withStats(it, null) }))
            r.method == "GET" && p == listOf("my_chgs") -> ok(store.myChallenges(r.query("userid"), r.query("ongoing") == "true"))
            r.method == "POST" && p == listOf("join_chg") -> ok(store.joinChallenge(r.form("userid"), r.form("cid"), true))
            r.method == "POST" && p == listOf("exit_chg") -> ok(store.joinChallenge(r.form("userid"), r.form("cid"), false))
            r.method == "GET" && p == listOf("chg_info") -> store.challenges[r.query("cid")]?.let { ok(store.withStats(it, r.query("userid"))) } ?: notFound("challenge")
            r.method == "GET" && p == listOf("chg_board") -> store.challenges[r.query("cid")]?.let { ok(store.challengeBoard(it, r.query("userid"))) } ?: notFound("challenge")
            r.method == "GET" && p == listOf("chg_win_items") -> ok(store.winItems(r.query("userid"), r.query("chg_name")))
            // offering and orders
            r.method == "GET" && p == listOf("offering") -> store.offering?.let { ok(it) } ?: notFound("offering")
            r.method == "GET" && p == listOf("unified_order") -> store.unifiedOrder(r.query("userid"), r.query("product"))?.let { ok(it) } ?: notFound("user or product")
            r.method == "POST" && p == listOf("save_google_order") -> ok(store.saveGoogleOrder(r.form("userid"), r.form("orderid"), r.form("product"), r.form("fee").toLongOrNull() ?: 0L))
            r.method == "GET" && p == listOf("restore_purchase") -> ok(store.restorePurchase(r.query("userid"), r.query("product")))
            // WeChat OAuth sign-in stand-in: the login code names the WeChat identity.
            r.method == "GET" && p == listOf("sns", "oauth2", "access_token") -> store.wxToken(r.query("code"))?.let { ok(it) } ?: Reply(400, obj("errcode" to 40029, "errmsg" to "invalid code").toString().toByteArray())
            r.method == "GET" && p == listOf("sns", "userinfo") -> store.wxUserInfo(r.query("access_token"), r.query("openid"))?.let { ok(it) } ?: Reply(401, obj("errcode" to 40001, "errmsg" to "invalid access_token").toString().toByteArray())
            else -> notFound(r.method + " " + r.path)
        }
    }

    private fun uploadAvatar(userid: String, r: Request): Reply {
        val user = store.users[userid] ?: return notFound("user")
        val part = r.multipartFile() ?: return ok(obj("code" to 400, "result" to JsonNull, "error" to "no image part"))
        val ext = part.first.substringAfterLast('.', "jpg")
        val name = "$userid-${System.currentTimeMillis()}.$ext"
        store.avatars[name] = part.second
        val url = baseUrl + "avatar/" + name
        store.users[userid] = user.with("avatar" to JsonPrimitive(url))
        return ok(obj("code" to 200, "result" to url, "error" to ""))
    }

    private fun page(list: List<JsonObject>, r: Request): List<JsonObject> {
        val page = (r.query("page").toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (r.query("size").toIntOrNull() ?: 20).coerceAtLeast(1)
        return list.drop((page - 1) * size).take(size)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.getOrNull(0)?.toInt() ?: 8080
        val file = args.getOrNull(1)?.let { File(it) }
        val bound = start(port, file)
        println("YYServer listening on http://127.0.0.1:$bound/" + (file?.let { " (data: $it)" } ?: ""))
    }
}

/** One HTTP request with its query, form fields and body read once. */
private class Request(ex: HttpExchange) {
    val method: String = ex.requestMethod.uppercase()
    val path: String = ex.requestURI.rawPath
    private val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
    val body: ByteArray = ex.requestBody.readBytes()
    private val queries = parseForm(ex.requestURI.rawQuery ?: "")
    private val forms = if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(body)) else emptyMap()

    fun query(k: String) = queries[k] ?: ""
    fun form(k: String) = forms[k] ?: queries[k] ?: ""
    fun json(): JsonElement = Json.parseToJsonElement(String(body, Charsets.UTF_8))

    /** The first part of a multipart body that carries a file: its file name and bytes. */
    fun multipartFile(): Pair<String, ByteArray>? {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val headers = part.substring(0, headerEnd)
            val name = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val data = part.substring(headerEnd + 4).removeSuffix("\r\n")
            return name to data.toByteArray(Charsets.ISO_8859_1)
        }
        return null
    }

    private fun parseForm(s: String): Map<String, String> = s.split('&').filter { it.isNotEmpty() }.associate {
        val k = it.substringBefore('=')
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
}

/** All stored data; every method runs under the server's lock. */
private class Store {
    val users = mutableMapOf<String, JsonObject>()
    val avatars = mutableMapOf<String, ByteArray>()
    val history = mutableMapOf<String, JsonObject>()            // server _id -> record with userid
    val extras = mutableMapOf<String, JsonObject>()             // syncId -> HistoryExtraInfo
    val qrTokens = mutableMapOf<String, JsonObject>()           // token -> dev_id, dev_type, userid
    val friends = mutableMapOf<String, MutableMap<String, Int>>() // userid -> friendId -> notify
    val cheers = mutableListOf<JsonObject>()
    val peakHonors = mutableMapOf<String, JsonArray>()
    val challenges = mutableMapOf<String, JsonObject>()
    val joins = mutableMapOf<String, MutableMap<String, Instant>>() // cid -> userid -> join time
    val orders = mutableListOf<JsonObject>()
    val wxTokens = mutableMapOf<String, String>()                 // access_token -> openid
    var offering: JsonObject? = null

    fun upUser(body: JsonObject): JsonObject {
        val userid = body.str("userid").ifEmpty { UUID.randomUUID().toString() }
        val old = users[userid]
        // The client never sets pro or the registration time: pro comes only from saved orders.
        val user = body.with(
            "userid" to JsonPrimitive(userid),
            "reg_time" to (old?.get("reg_time") ?: JsonPrimitive(now().toString())),
            "sync_time" to JsonPrimitive(now().toString()),
            "pro" to JsonPrimitive(if (orders.any { it.str("userid") == userid && it.bool("paid") }) 1 else 0),
        )
        users[userid] = user
        return user
    }

    fun deleteUser(userid: String): Boolean {
        val existed = users.remove(userid) != null
        history.values.removeIf { it.str("userid") == userid }
        friends.remove(userid)
        friends.values.forEach { it.remove(userid) }
        joins.values.forEach { it.remove(userid) }
        peakHonors.remove(userid)
        qrTokens.values.removeIf { it.str("userid") == userid }
        return existed
    }

    fun newQRToken(devId: String, devType: String): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        qrTokens[token] = obj("dev_id" to devId, "dev_type" to devType, "userid" to "")
        return token
    }

    fun bindQRToken(token: String, userid: String): JsonObject? {
        val t = qrTokens[token] ?: return null
        val user = users[userid] ?: return null
        qrTokens[token] = t.with("userid" to JsonPrimitive(userid))
        val bind = obj("dev_id" to t.str("dev_id"), "dev_type" to t.str("dev_type"))
        users[userid] = user.with("device" to bind)
        return bind
    }

    fun qrUser(token: String): JsonObject? = qrTokens[token]?.str("userid")?.let { users[it] }

    fun addHistory(record: JsonObject): JsonObject {
        val userid = record.str("userid")
        if (!users.containsKey(userid)) return obj("code" to 404, "error" to "user not found")
        val syncId = record.str("syncId")
        // A record uploaded again under the same syncId replaces the earlier copy.
        val id = history.values.firstOrNull { syncId.isNotEmpty() && it.str("syncId") == syncId && it.str("userid") == userid }?.str("_id")
            ?: UUID.randomUUID().toString()
        history[id] = record.with("_id" to JsonPrimitive(id), "isSync" to JsonPrimitive(true))
        return obj("code" to 200, "error" to "")
    }

    fun historyOf(userid: String) = history.values.filter { it.str("userid") == userid }

    fun summary(userid: String, from: Date, to: Date, timeType: String): JsonArray {
        val groups = historyOf(userid).filter { it.date("start_date") >= from && it.date("start_date") <= to }
            .groupBy {
                val d = it.date("start_date").toLocalDate()
                when (timeType) {
                    "year" -> LocalDate.of(d.year, 1, 1)
                    "month" -> LocalDate.of(d.year, d.monthValue, 1)
                    "week" -> d.minusDays((d.dayOfWeek.value % 7).toLong())
                    else -> d
                }
            }
        return JsonArray(groups.toSortedMap().map { (day, list) ->
            val start = day.atStartOfDay(ZoneId.systemDefault()).toInstant()
            obj("_id" to "$userid-$day", "userid" to userid, "rep" to list.sumOf { it.int("rep") },
                "year" to day.year, "month" to day.monthValue - 1, "day" to day.dayOfMonth,
                "date" to utcFormat(start))
        })
    }

    fun board(userid: String, inPeriod: (Date) -> Boolean): JsonObject {
        val totals = history.values.filter { inPeriod(it.date("start_date")) && users.containsKey(it.str("userid")) }
            .groupBy { it.str("userid") }.mapValues { (_, l) -> l.sumOf { it.int("rep").toLong() } }
            .entries.sortedByDescending { it.value }
        val board = totals.take(100).mapIndexed { i, (uid, rep) ->
            val u = users.getValue(uid)
            obj("_id" to uid, "avatar" to u.str("avatar"), "date" to now().toString(), "nick_name" to u.str("nick_name"),
                "rep" to rep, "userid" to uid, "country" to u.str("country"), "index" to i + 1)
        }
        return obj("board" to JsonArray(board), "rank" to totals.indexOfFirst { it.key == userid },
            "rep" to (totals.firstOrNull { it.key == userid }?.value ?: 0L))
    }

    /** Honors the server awards: one for each challenge with an award that the user has won. */
    fun serverHonors(userid: String): List<JsonObject> = challenges.values.mapNotNull { c ->
        val award = c.str("award")
        val h = challengeHistory(c, userid)
        if (award.isEmpty() || h == null || h.int("rep") < c.int("target")) null
        else obj("honorType" to award, "name" to c.str("name"), "desc" to c.str("desc"), "value" to c.int("target"),
            "owned" to true, "svr" to true, "ownedDate" to h.str("update_date"))
    }

    fun addOrUpdateFriend(userid: String, friendId: String, notify: Int, create: Boolean): JsonObject {
        if (userid == friendId) return obj("code" to 400, "error" to "cannot add yourself")
        if (!users.containsKey(userid) || !users.containsKey(friendId)) return obj("code" to 404, "error" to "user not found")
        val mine = friends.getOrPut(userid) { mutableMapOf() }
        if (!create && !mine.containsKey(friendId)) return obj("code" to 404, "error" to "not a friend")
        mine[friendId] = notify
        if (create) friends.getOrPut(friendId) { mutableMapOf() }.putIfAbsent(userid, 1)
        return obj("code" to 200, "error" to "")
    }

    fun deleteFriend(userid: String, friendId: String): JsonObject {
        val removed = friends[userid]?.remove(friendId) != null
        friends[friendId]?.remove(userid)
        return if (removed) obj("code" to 200, "error" to "") else obj("code" to 404, "error" to "not a friend")
    }

    fun cheer(userid: String, friendId: String, action: String): JsonObject {
        if (friends[userid]?.containsKey(friendId) != true) return obj("code" to 404, "error" to "not a friend")
        cheers.add(obj("userid" to userid, "friendId" to friendId, "action" to action, "date" to now().toString(),
            "notify" to (friends[friendId]?.get(userid) ?: 1)))
        return obj("code" to 200, "error" to "")
    }

    fun friendsSummary(userid: String, from: Date, to: Date): JsonArray = JsonArray(
        friends[userid].orEmpty().keys.mapNotNull { fid ->
            val u = users[fid] ?: return@mapNotNull null
            val recs = historyOf(fid).filter { it.date("start_date") >= from && it.date("start_date") < to }
            obj("userid" to fid, "avatar" to u.str("avatar"), "nick_name" to u.str("nick_name"), "rep" to recs.sumOf { it.int("rep") },
                "date" to (recs.maxOfOrNull { it.date("start_date") } ?: from).toInstant().toString())
        })

    fun postChallenge(c: JsonObject): JsonObject {
        val creator = c.str("creator")
        if (!users.containsKey(creator)) return obj("code" to 404, "error" to "creator not found")
        if (c.str("name").isEmpty() || c.int("target") <= 0 || c.date("start_date") >= c.date("end_date"))
            return obj("code" to 400, "error" to "invalid challenge")
        val cid = c.str("cid").ifEmpty { UUID.randomUUID().toString() }
        challenges[cid] = c.with("cid" to JsonPrimitive(cid)) - "history" - "stat"
        joins.getOrPut(cid) { mutableMapOf() }[creator] = now()
        return obj("code" to 200, "error" to "")
    }

    /** The user's entry in a challenge: reps done inside its dates, or null when not joined. */
    fun challengeHistory(c: JsonObject, userid: String?): JsonObject? {
        if (userid == null) return null
        val joined = joins[c.str("cid")]?.get(userid) ?: return null
        val u = users[userid] ?: return null
        val recs = historyOf(userid).filter { it.date("start_date") >= c.date("start_date") && it.date("start_date") <= c.date("end_date") }
        val last = recs.maxOfOrNull { it.date("end_date") }?.toInstant() ?: joined
        return obj("cid" to c.str("cid"), "userid" to userid, "avatar" to u.str("avatar"), "nick_name" to u.str("nick_name"),
            "rep" to recs.sumOf { it.int("rep") }, "update_date" to last.toString())
    }

    fun withStats(c: JsonObject, userid: String?): JsonObject {
        val members = joins[c.str("cid")].orEmpty().keys.mapNotNull { challengeHistory(c, it) }
        val now = Date()
        val stat = obj("proc" to (c.date("start_date") <= now && now <= c.date("end_date")), "user_num" to members.size,
            "jumps" to members.sumOf { it.int("rep") })
        return c.with("stat" to stat, "history" to (challengeHistory(c, userid) ?: JsonNull))
    }

    fun myChallenges(userid: String, ongoing: Boolean): JsonArray = JsonArray(
        challenges.values.filter { joins[it.str("cid")]?.containsKey(userid) == true && (!ongoing || it.date("end_date") > Date()) }
            .sortedByDescending { it.date("start_date") }.map { withStats(it, userid) })

    fun joinChallenge(userid: String, cid: String, join: Boolean): JsonObject {
        val c = challenges[cid] ?: return obj("code" to 404, "error" to "challenge not found")
        if (!users.containsKey(userid)) return obj("code" to 404, "error" to "user not found")
        if (c.date("end_date") < Date()) return obj("code" to 400, "error" to "challenge has ended")
        val members = joins.getOrPut(cid) { mutableMapOf() }
        if (join) members.putIfAbsent(userid, now()) else if (members.remove(userid) == null) return obj("code" to 400, "error" to "not joined")
        return obj("code" to 200, "error" to "")
    }

    fun challengeBoard(c: JsonObject, userid: String): JsonObject {
        val board = joins[c.str("cid")].orEmpty().keys.mapNotNull { challengeHistory(c, it) }.sortedByDescending { it.int("rep") }
        val rank = board.indexOfFirst { it.str("userid") == userid }
        return obj("rep" to (board.getOrNull(rank)?.int("rep") ?: -1), "rank" to rank, "board" to JsonArray(board))
    }

    fun winItems(userid: String, name: String): JsonArray = JsonArray(
        challenges.values.filter { it.str("name") == name }.mapNotNull { c -> challengeHistory(c, userid)?.takeIf { it.int("rep") >= c.int("target") } })

    fun unifiedOrder(userid: String, product: String): JsonObject? {
        if (!users.containsKey(userid) || offering?.str("product") != product) return null
        val tradeNo = UUID.randomUUID().toString().replace("-", "")
        val nonce = UUID.randomUUID().toString().replace("-", "").take(16)
        val ts = (System.currentTimeMillis() / 1000).toString()
        val prepay = "prepay_$tradeNo"
        orders.add(obj("orderid" to tradeNo, "userid" to userid, "product" to product, "fee" to 0, "channel" to "wechat",
            "paid" to false, "date" to now().toString()))
        return obj("partnerid" to "standin", "appid" to "standin", "noncestr" to nonce, "prepayid" to prepay,
            "out_trade_no" to tradeNo, "timestamp" to ts, "sign" to md5("appid=standin&noncestr=$nonce&prepayid=$prepay&timestamp=$ts"))
    }

    fun saveGoogleOrder(userid: String, orderId: String, product: String, fee: Long): JsonObject {
        val user = users[userid] ?: return obj("code" to 404, "error" to "user not found")
        if (orderId.isEmpty()) return obj("code" to 400, "error" to "no order id")
        orders.removeIf { it.str("orderid") == orderId }
        orders.add(obj("orderid" to orderId, "userid" to userid, "product" to product, "fee" to fee, "channel" to "google",
            "paid" to true, "date" to now().toString()))
        users[userid] = user.with("pro" to JsonPrimitive(1))
        return obj("code" to 200, "error" to "")
    }

    fun restorePurchase(userid: String, product: String) =
        obj("code" to 200, "result" to orders.any { it.str("userid") == userid && it.str("product") == product && it.bool("paid") })

    /**
     * This stub accepts any non-blank code with no appid or secret check, and the same code always
     * yields the same MD5-based openid. WeChat's endpoint checks appid and secret and accepts each
     * code only once.
     */
    fun wxToken(code: String): JsonObject? {
        if (code.isBlank()) return null
        val openid = "wx_" + md5(code).take(24)
        val token = UUID.randomUUID().toString()
        wxTokens[token] = openid
        return obj("access_token" to token, "expires_in" to 7200, "refresh_token" to UUID.randomUUID().toString(),
            "openid" to openid, "scope" to "snsapi_userinfo", "unionid" to openid)
    }

    /**
     * The token only has to map to this openid, and the nickname given back is the openid itself
     * with empty profile fields. WeChat returns the user's real profile instead.
     */
    fun wxUserInfo(token: String, openid: String): JsonObject? {
        if (wxTokens[token] != openid) return null
        return obj("openid" to openid, "unionid" to openid, "nickname" to openid, "sex" to 0,
            "province" to "", "city" to "", "country" to "", "headimgurl" to "")
    }

    fun toJson(): JsonObject = obj(
        "users" to JsonObject(users), "history" to JsonObject(history), "extras" to JsonObject(extras),
        "qrTokens" to JsonObject(qrTokens),
        "friends" to JsonObject(friends.mapValues { (_, m) -> JsonObject(m.mapValues { JsonPrimitive(it.value) }) }),
        "cheers" to JsonArray(cheers), "peakHonors" to JsonObject(peakHonors), "challenges" to JsonObject(challenges),
        "joins" to JsonObject(joins.mapValues { (_, m) -> JsonObject(m.mapValues { JsonPrimitive(it.value.toString()) }) }),
        "orders" to JsonArray(orders), "offering" to (offering ?: JsonNull),
        "avatars" to JsonObject(avatars.mapValues { JsonPrimitive(Base64.getEncoder().encodeToString(it.value)) }),
    )

    companion object {
        fun load(o: JsonObject) = Store().apply {
            o["users"]?.jsonObject?.forEach { (k, v) -> users[k] = v.jsonObject }
            o["history"]?.jsonObject?.forEach { (k, v) -> history[k] = v.jsonObject }
            o["extras"]?.jsonObject?.forEach { (k, v) -> extras[k] = v.jsonObject }
            o["qrTokens"]?.jsonObject?.forEach { (k, v) -> qrTokens[k] = v.jsonObject }
            o["friends"]?.jsonObject?.forEach { (k, v) -> friends[k] = v.jsonObject.mapValues { it.value.jsonPrimitive.int0 }.toMutableMap() }
            o["cheers"]?.jsonArray?.forEach { cheers.add(it.jsonObject) }
            o["peakHonors"]?.jsonObject?.forEach { (k, v) -> peakHonors[k] = v.jsonArray }
            o["challenges"]?.jsonObject?.forEach { (k, v) -> challenges[k] = v.jsonObject }
            o["joins"]?.jsonObject?.forEach { (k, v) -> joins[k] = v.jsonObject.mapValues { Instant.parse(it.value.jsonPrimitive.content) }.toMutableMap() }
            o["orders"]?.jsonArray?.forEach { orders.add(it.jsonObject) }
            offering = o["offering"] as? JsonObject
            o["avatars"]?.jsonObject?.forEach { (k, v) -> avatars[k] = Base64.getDecoder().decode(v.jsonPrimitive.content) }
        }
    }
}

private val JsonPrimitive.int0 get() = intOrNull ?: 0

private fun JsonObject.str(k: String) = (this[k] as? JsonPrimitive)?.takeIf { it.isString || it.content != "null" }?.content ?: ""
private fun JsonObject.int(k: String) = (this[k] as? JsonPrimitive)?.let { it.intOrNull ?: it.doubleOrNull?.toInt() } ?: 0
private fun JsonObject.bool(k: String) = (this[k] as? JsonPrimitive)?.booleanOrNull ?: false
private fun JsonObject.date(k: String) = parseDate(str(k))
private fun JsonObject.with(vararg kv: Pair<String, JsonElement>) = JsonObject(this + kv)
private operator fun JsonObject.minus(k: String) = JsonObject(this.filterKeys { it != k })

private fun obj(vararg kv: Pair<String, Any?>) = JsonObject(kv.associate { (k, v) -> k to json(v) })
private fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    else -> JsonPrimitive(v.toString())
}

/** ISO-8601 instants as the app sends them; a plain yyyy-MM-dd is the start of that local day. */
private fun parseDate(s: String): Date = when {
    s.isEmpty() -> Date(0)
    s.length == 10 -> Date.from(LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toInstant())
    else -> s.toLongOrNull()?.let { Date(it) } ?: Date.from(Instant.parse(s))
}

private fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)

private fun Date.toLocalDate(): LocalDate = toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

private fun utcFormat(i: Instant) = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
    timeZone = java.util.TimeZone.getTimeZone("UTC")
}.format(Date.from(i))

/** The app's week key: calendar year then the two-digit Calendar.WEEK_OF_YEAR, e.g. 202405. */
private fun weekKey(d: Date): String {
    val c = Calendar.getInstance().apply { time = d }
    return "%d%02d".format(c[Calendar.YEAR], c[Calendar.WEEK_OF_YEAR])
}

private fun monthKey(d: Date): String {
    val c = Calendar.getInstance().apply { time = d }
    return "%d%02d".format(c[Calendar.YEAR], c[Calendar.MONTH] + 1)
}

private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
