#!/usr/bin/env python3
"""Stand-in for the app's real JSON-over-HTTP backend, which is not available here.

Serves every endpoint that common.RetrofitService declares (api/Patient/*, api/Tests/All,
api/Facility/*, api/Visits/*, api/Feedback/Submit) with real logic on the seed data in seed.json,
plus centre photos at /images/<name>, URL-type reports at /reports/<ENCOUNTER_ID>, and two
test-facing extras: GET /outbox?mobileNumber=... (OTPs and passwords "sent") and POST /reset
(reload the seed). Python 3 standard library only.
Start: python3 stubs/backend/server.py [--host 127.0.0.1] [--port 8089]
"""
import argparse, base64, binascii, datetime, html, json, math, os, secrets, shutil, signal, string, sys, tempfile,\
    threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
IMAGES = os.path.join(HERE, "images")
UPLOADS = tempfile.mkdtemp(prefix="td-backend-")
NOT_YET = "0001-01-01T00:00:00"
STAGES = ["LabOrdered", "SampleVerified", "Consignment", "InTransit", "SampleReceived", "ReportVerified",
          "SampleRejected"]
PATHOLOGY = {"DEPARTMENT OF PATHOLOGY", "CLINICAL MICROBIOLOGY", "CLINICAL BIOCHEMISTRY"}
RADIOLOGY = {"AUDIOGRAM", "UltraSound", "Colonoscopy", "X-Ray", "ECHOCARDIOGRAPHY"}
LOCK = threading.Lock()
state = {}

class Fail(Exception):
    """A wrong input: answered with Success false and this message."""

def reset():
    with open(os.path.join(HERE, "seed.json"), encoding="utf-8") as f:
        seed = json.load(f)
    state.clear()
    state.update(seed, outbox=[], otps={}, lab_sessions=set(), grievances=[])

def ok(message, **data):
    return {"Success": True, "Message": message, **data}

def send(mobile, message, **extra):
    """Every OTP or password "sent" by SMS lands in the outbox and is printed."""
    state["outbox"].append({"mobileNumber": mobile, "text": message, **extra})
    print(f"OUTBOX to {mobile}: {message}", flush=True)

def new_otp(kind, mobile):
    otp = f"{secrets.randbelow(10 ** 6):06d}"
    state["otps"][(kind, mobile)] = otp
    send(mobile, f"Your OTP is {otp}", otp=otp)

def check_otp(kind, mobile, otp):
    if not otp or state["otps"].get((kind, mobile)) != str(otp).strip():
        raise Fail("Invalid OTP.")
    del state["otps"][(kind, mobile)]

def send_password(p, generate):
    if generate:
        p["password"] = "".join(secrets.choice(string.ascii_letters + string.digits) for _ in range(10))
    send(p["mobileNumber"], f"Your password is {p['password']}", password=p["password"])

def text(b, key, message):
    value = str(b.get(key) or "").strip()
    if not value:
        raise Fail(message)
    return value

def number(b, key, message, low=-math.inf, high=math.inf, kind=float):
    try:
        value = kind(b.get(key))
    except (TypeError, ValueError):
        raise Fail(message)
    if not (math.isfinite(value) and low <= value <= high):
        raise Fail(message)
    return value

def patient(mobile, message="Mobile number is not registered."):
    mobile = str(mobile or "").strip()
    for p in state["patients"]:
        if p["mobileNumber"] == mobile:
            return p
    raise Fail(message)

def lab_manager(mobile):
    for m in state["labManagers"]:
        if m["mobileNumber"] == str(mobile or "").strip():
            return m
    raise Fail("This mobile number is not registered as a lab manager.")

def centre(fid):
    return next((c for c in state["centres"] if c["FACILITY_ID"] == fid), None)

def district_name(did):
    return next((d["DistrictName"] for d in state["districts"] if d["DistrictId"] == did), "")

def test_name(t):
    return next(c["NAME"] for c in state["tests"] if c["CHARGE_ITEM_ID"] == t["CHARGE_ITEM_ID"])

def own_visits(p):
    return [v for v in state["visits"] if v["mobileNumber"] == p["mobileNumber"]]

def last_visit(p):
    return max((v["DATE_OF_VISIT"] for v in own_visits(p)), default="")

def age(p):
    dob = datetime.datetime.strptime(p["dob"], "%m-%d-%Y").date()
    today = datetime.date.today()
    return today.year - dob.year - ((today.month, today.day) < (dob.month, dob.day))

def decode_image(value):
    """Base64 (standard or URL-safe, line breaks allowed) of a JPEG or PNG -> (bytes, extension)."""
    s = "".join(str(value or "").split()).replace("-", "+").replace("_", "/")
    if not s:
        raise Fail("No image received.")
    try:
        data = base64.b64decode(s + "=" * (-len(s) % 4), validate=True)
    except (binascii.Error, ValueError):
        raise Fail("The image is not valid Base64.")
    if data.startswith(b"\xff\xd8\xff"):
        return data, "jpg"
    if data.startswith(b"\x89PNG\r\n\x1a\n"):
        return data, "png"
    raise Fail("The image must be a JPEG or PNG picture.")

# ---- patients -------------------------------------------------------------------------------

def login(b, base):
    p = patient(b.get("mobileNumber"), "Invalid mobile number or password.")
    if not p["verified"]:
        raise Fail("Please verify your Mobile number.")
    if str(b.get("password") or "") != p["password"]:
        raise Fail("Invalid mobile number or password.")
    return ok("Login successful.", Data=[{
        "mobileNumber": p["mobileNumber"], "BARCODE": "", "Patientid": p["Patientid"],
        "adharCardNo": p["adharCardNo"], "dateofvisit": last_visit(p), "dob": p["dob"],
        "emailId": p["emailId"], "gender": p["gender"], "name": p["name"], "otp": None, "password": None,
        "relation": "Self"}])

def profile(b, base):
    p = patient(b.get("mobileNumber"))
    return ok("Profile details.", Data=[{
        "Patientid": p["Patientid"], "adharCardNo": p["adharCardNo"], "dateofvisit": last_visit(p),
        "dob": p["dob"], "emailId": p["emailId"], "gender": p["gender"], "mobileNumber": p["mobileNumber"],
        "name": p["name"], "profileImage": "", "profileImagePath": p["profileImagePath"]}])

def forgot_password(b, base):
    p = patient(b.get("mobileNumber"), "Mobile number and date of birth do not match.")
    if str(b.get("dob") or "").strip() != p["dob"]:
        raise Fail("Mobile number and date of birth do not match.")
    send_password(p, generate=True)
    return ok("A new password has been sent to your mobile number.")

def register(b, base):
    mobile = str(b.get("mobileNumber") or "").strip()
    if len(mobile) != 10 or not mobile.isdigit():
        raise Fail("Enter a valid 10 digit mobile number.")
    name = text(b, "name", "Enter your name.")
    try:
        dob = datetime.datetime.strptime(str(b.get("dob") or "").strip(), "%m-%d-%Y").date()
    except ValueError:
        raise Fail("Enter a valid date of birth (MM-dd-yyyy).")
    if dob > datetime.date.today():
        raise Fail("Enter a valid date of birth (MM-dd-yyyy).")
    if any(p["mobileNumber"] == mobile for p in state["patients"]):
        raise Fail("This mobile number is already registered.")
    pid = max(p["Patientid"] for p in state["patients"]) + 1
    state["patients"].append({
        "Patientid": pid, "mobileNumber": mobile, "password": None, "name": name, "dob": dob.strftime("%m-%d-%Y"),
        "emailId": b.get("emailId") or None, "adharCardNo": str(b.get("adharCardNo") or ""),
        "gender": str(b.get("gender") or ""), "MRN": f"TD{pid:07d}", "verified": False, "profileImagePath": ""})
    new_otp("patient", mobile)
    return ok("Registered successfully. An OTP has been sent to your mobile number.")

def verify_otp(b, base):
    p = patient(b.get("mobileNumber"))
    check_otp("patient", p["mobileNumber"], b.get("otp"))
    p["verified"] = True
    send_password(p, generate=not p["password"])
    return ok("Mobile number verified. Your password has been sent to your mobile number.", Data=None)

def resend_otp(b, base):
    p = patient(b.get("mobileNumber"))
    if p["verified"]:
        raise Fail("This mobile number is already verified.")
    new_otp("patient", p["mobileNumber"])
    return ok("A new OTP has been sent to your mobile number.")

def change_password(b, base):
    p = patient(b.get("mobileNumber"))
    new = str(b.get("Newpassword") or "")
    if str(b.get("password") or "") != p["password"]:
        raise Fail("Old password is incorrect.")
    if len(new) < 7:
        raise Fail("The new password must have at least 7 characters.")
    if new != str(b.get("Confirmpassword") or ""):
        raise Fail("New password and confirm password do not match.")
    if new == p["password"]:
        raise Fail("The new password must differ from the old one.")
    p["password"] = new
    return ok("Password changed successfully.")

def change_profile_pic(b, base):
    p = patient(b.get("MOBILE_NUMBER"))
    data, _ = decode_image(b.get("PROFILE_IMAGE_PATH"))
    p["profileImagePath"] = base64.b64encode(data).decode()
    return ok("Profile picture updated successfully.")

def all_tests(b, base):
    return ok(f"{len(state['tests'])} tests.", Data=state["tests"])

# ---- centres and lab managers ---------------------------------------------------------------

def nearby(b, base):
    lat = math.radians(number(b, "LATITUDE", "Your location is not valid.", -90, 90))
    lon = math.radians(number(b, "LONGITUDE", "Your location is not valid.", -180, 180))
    rows = []
    for c in state["centres"]:
        if not (c["MOB_LATITUDE"] and c["MOB_LONGITUDE"]):
            continue  # not yet located by its lab manager
        clat, clon = math.radians(float(c["MOB_LATITUDE"])), math.radians(float(c["MOB_LONGITUDE"]))
        h = math.sin((clat - lat) / 2) ** 2 + math.cos(lat) * math.cos(clat) * math.sin((clon - lon) / 2) ** 2
        categories = {t["CATEGORY_NAME"] for t in c["TEST_NAME"]}
        rows.append({
            **{k: c[k] for k in ("CONTACT_NO", "FACILITY_ID", "FACILITY_NAME", "FACILITY_TYPE", "MOB_ADDRESS",
                                 "MOB_LATITUDE", "MOB_LONGITUDE", "PINCODE", "OPENTIME", "CLOSETIME", "TEST_NAME")},
            "DISTRICT_NAME": district_name(c["DistrictId"]),
            "MOB_IMAGE_PATH1": f"{base}/images/{c['MOB_IMAGE_PATH1']}" if c["MOB_IMAGE_PATH1"] else "",
            "MOB_IMAGE_PATH2": f"{base}/images/{c['MOB_IMAGE_PATH2']}" if c["MOB_IMAGE_PATH2"] else "",
            "ISPATHOLOGY": bool(categories & PATHOLOGY), "ISRADIOLOGY": bool(categories & RADIOLOGY),
            "DISTANCE": round(2 * 6371.0 * math.asin(math.sqrt(h)), 3)})
    rows.sort(key=lambda r: r["DISTANCE"])
    return ok(f"{len(rows)} centres found.", Data=rows)

def lab_otp(b, base):
    m = lab_manager(b.get("mobileNumber"))
    new_otp("lab", m["mobileNumber"])
    return ok("An OTP has been sent to your mobile number.")

def lab_login(b, base):
    m = lab_manager(b.get("mobileNumber"))
    check_otp("lab", m["mobileNumber"], b.get("otp"))
    state["lab_sessions"].add(m["mobileNumber"])
    return ok("Login successful.")

def districts(b, base):
    return ok("Districts.", Data=[{**d, "FacilityId": 0, "FacilityName": ""} for d in state["districts"]])

def facilities(b, base):
    did = number(b, "districtId", "Select a valid district.", kind=int)
    if not district_name(did):
        raise Fail("Select a valid district.")
    return ok("Facilities.", Data=[
        {"DistrictId": did, "DistrictName": district_name(did), "FacilityId": c["FACILITY_ID"],
         "FacilityName": c["FACILITY_NAME"]} for c in state["centres"] if c["DistrictId"] == did])

def save_facility(b, base):
    m = lab_manager(b.get("mobileNumber"))
    if m["mobileNumber"] not in state["lab_sessions"]:
        raise Fail("Please log in with the OTP first.")
    c = centre(number(b, "FACILITY_ID", "Select a facility.", kind=int))
    if c is None or c["FACILITY_ID"] not in m["FACILITY_IDS"]:
        raise Fail("You are not the lab manager of this facility.")
    number(b, "MOB_LATITUDE", "The location is not valid.", -90, 90)
    number(b, "MOB_LONGITUDE", "The location is not valid.", -180, 180)
    pincode = str(b.get("PINCODE") or "").strip()
    if len(pincode) != 6 or not pincode.isdigit():
        raise Fail("Enter a valid 6 digit pincode.")
    fields = {"MOB_ADDRESS": text(b, "MOB_ADDRESS", "Enter the address."),
              "CONTACT_NO": text(b, "CONTACT_NO", "Enter the contact number."),
              "OPENTIME": text(b, "OPENTIME", "Enter the opening time."),
              "CLOSETIME": text(b, "CLOSETIME", "Enter the closing time."),
              "MOB_LATITUDE": str(b["MOB_LATITUDE"]).strip(), "MOB_LONGITUDE": str(b["MOB_LONGITUDE"]).strip(),
              "PINCODE": int(pincode)}
    photos = {key: decode_image(b[key]) for key in ("MOB_IMAGE_PATH1", "MOB_IMAGE_PATH2") if b.get(key)}
    for key, (data, ext) in photos.items():
        fields[key] = f"facility{c['FACILITY_ID']}-{key[-1]}-{secrets.token_hex(4)}.{ext}"
        with open(os.path.join(UPLOADS, fields[key]), "wb") as f:
            f.write(data)
    c.update(fields)
    return ok("Facility details saved successfully.")

# ---- visits, tests, reports, tracking, grievances -------------------------------------------

def visit(b):
    p = patient(b.get("mobileNumber"))
    enc = number(b, "ENCOUNTER_ID", "Visit not found.", kind=int)
    date = str(b.get("dateofvisit") or "").strip()
    for v in own_visits(p):
        if v["ENCOUNTER_ID"] == enc and (not date or date[:10] == v["DATE_OF_VISIT"][:10]):
            return p, v
    raise Fail("Visit not found.")

def header(p, v):
    return (f"<h2>{html.escape(centre(v['FACILITY_ID'])['FACILITY_NAME'])}</h2><p>Patient: {html.escape(p['name'])}"
            f" ({p['MRN']}), {age(p)} Years / {html.escape(p['gender'])}<br>Visit: {v['Visit_ID']} on "
            f"{v['DATE_OF_VISIT'].replace('T', ' ')}</p>")

def report_html(p, v):
    results = [t["RESULT"] for t in v["tests"] if t["STATUS"] == "Completed" and t.get("RESULT")]
    if not results:
        return None
    return f"<html><head><title>Report {v['Visit_ID']}</title></head><body>{header(p, v)}{''.join(results)}</body></html>"

def visit_list(b, base):
    p = patient(b.get("mobileNumber"))
    return ok("Visits.", Data=[{
        "CREATION_DATE": v["DATE_OF_VISIT"], "DATE_OF_VISIT": v["DATE_OF_VISIT"], "ENCOUNTER_ID": v["ENCOUNTER_ID"],
        "FACILITY_ID": v["FACILITY_ID"], "FACILITY_NAME": centre(v["FACILITY_ID"])["FACILITY_NAME"],
        "FIRST_NAME": p["name"], "MOBILE_NUMBER": p["mobileNumber"], "ORDER_ID": v["ORDER_ID"],
        "PATIENT_ID": p["Patientid"], "TEST_NAME": ", ".join(test_name(t) for t in v["tests"]),
        "AGE_GENDER": f"{age(p)} Years / {p['gender']}", "PATIENT_MRN": p["MRN"], "Visit_ID": v["Visit_ID"]}
        for v in own_visits(p)])

def download_result(b, base):
    p, v = visit(b)
    report = report_html(p, v)
    if report is None:
        return ok("The report is not generated yet.", Data="0", Status=v["REPORT_STATUS"])
    data = f"{base}/reports/{v['ENCOUNTER_ID']}" if v["REPORT_STATUS"] == 0 else report
    return ok("Report generated.", Data=data, Status=v["REPORT_STATUS"])

def test_info(b, base):
    p, v = visit(b)
    ordered = datetime.datetime.strptime(v["DATE_OF_VISIT"], "%Y-%m-%dT%H:%M:%S").strftime("%d-%m-%Y %H:%M")
    return ok("Tests.", Data=[{
        "ENCOUNTER_ID": v["ENCOUNTER_ID"], "ENCOUNTER_ORDER_ID": t["ENCOUNTER_ORDER_ID"], "LAB_STATUS": t["LAB_STATUS"],
        "ORDERED_DATE": ordered, "PATIENT_ID": p["Patientid"], "PATIENT_NAME": p["name"],
        "SAMPLE_COLLECTION_BARCODE": t["BARCODE"], "STATUS": t["STATUS"], "CHARGE_GROUP_ID": t["CHARGE_ITEM_ID"],
        "TEST_NAME": test_name(t)} for t in v["tests"]])

def view_report(b, base):
    p, v = visit(b)
    name = str(b.get("TESTNAME") or "").strip()
    t = next((t for t in v["tests"] if t["CHARGE_ITEM_ID"] == b.get("CHARGE_GROUP_ID") or test_name(t) == name), None)
    if t is None:
        raise Fail("This test is not part of the visit.")
    if t["STATUS"] != "Completed" or not t.get("RESULT"):
        return ok("The report for this test is not generated yet.", Data=[])
    return ok("Report.", Data=[{
        "Age": age(p), "Barcode": t["BARCODE"], "ChargeItem": test_name(t), "DateOfVisit": v["DATE_OF_VISIT"],
        "EncOrderId": t["ENCOUNTER_ORDER_ID"], "EncounterId": v["ENCOUNTER_ID"], "Gender": p["gender"],
        "IsProductBundle": False, "LabStatus": t["LAB_STATUS"], "OrderedDate": v["DATE_OF_VISIT"],
        "PatientMrn": p["MRN"], "PatientName": p["name"], "ProductBundle": None, "SNo": 1, "Status": t["STATUS"],
        "VisitId": v["Visit_ID"], "encryptString": None,
        "resultHtml": f"<html><body>{header(p, v)}{t['RESULT']}</body></html>"}])

def track_order(b, base):
    p = patient(b.get("mobileNumber"))
    barcode, name = str(b.get("BARCODE") or "").strip(), str(b.get("testname") or "").strip()
    rows = [{**{s: t["TRACK"].get(s, NOT_YET) for s in STAGES}, "TestName": test_name(t), "Barcode": t["BARCODE"],
             "LabStatus": len(t["TRACK"])}
            for v in own_visits(p) for t in v["tests"]
            if barcode and t["BARCODE"] == barcode and (not name or test_name(t) == name)]
    if not rows:
        raise Fail("No tracker information for this sample.")
    return ok("Tracker information.", Data=rows)

def submit_feedback(b, base):
    p = patient(b.get("MOBILE_NO"))
    kind = str(b.get("TYPE") or "Feedback").strip()
    ref = f"G{len(state['grievances']) + 1:04d}"
    state["grievances"].append({"ref": ref, "MOBILE_NO": p["mobileNumber"], "TYPE": kind,
                                "SUBJECT": text(b, "SUBJECT", "Enter the subject."),
                                "DESCRIPTION": text(b, "DESCRIPTION", "Enter the description.")})
    return ok(f"Your {kind.lower()} has been received. Reference number: {ref}.")

# ---- test-facing extras ---------------------------------------------------------------------

def outbox(b, base):
    mobile = str(b.get("mobileNumber") or "").strip()
    return ok("Outbox.", Data=[e for e in state["outbox"] if not mobile or e["mobileNumber"] == mobile])

def reset_route(b, base):
    reset()
    return ok("Seed data reloaded.")

ROUTES = {  # (method, path): (handler, what a failure still carries so non-null model fields stay filled)
    ("POST", "/api/Patient/Login"): (login, {"Data": []}),
    ("POST", "/api/Patient/ProfileDetails"): (profile, {"Data": []}),
    ("POST", "/api/Patient/ForgotPassword"): (forgot_password, {}),
    ("POST", "/api/Patient/Register"): (register, {}),
    ("POST", "/api/Patient/VerifyOtp"): (verify_otp, {"Data": None}),
    ("GET", "/api/Patient/ResendOtp"): (resend_otp, {}),
    ("POST", "/api/Patient/ChangePassword"): (change_password, {}),
    ("POST", "/api/Patient/ChangeProfilePic"): (change_profile_pic, {}),
    ("GET", "/api/Tests/All"): (all_tests, {"Data": []}),
    ("POST", "/api/Facility/NearBy"): (nearby, {"Data": []}),
    ("POST", "/api/Visits/List"): (visit_list, {"Data": []}),
    ("POST", "/api/Visits/DownloadResult"): (download_result, {"Data": "", "Status": 0}),
    ("POST", "/api/Visits/TestInfo"): (test_info, {"Data": []}),
    ("POST", "/api/Visits/ViewReport"): (view_report, {"Data": []}),
    ("POST", "/api/Visits/TrackOrder"): (track_order, {"Data": []}),
    ("POST", "/api/Feedback/Submit"): (submit_feedback, {}),
    ("GET", "/api/Facility/GetOtp"): (lab_otp, {}),
    ("GET", "/api/Facility/ResendOtp"): (lab_otp, {}),
    ("POST", "/api/Facility/Login"): (lab_login, {}),
    ("GET", "/api/Facility/Districts"): (districts, {"Data": []}),
    ("GET", "/api/Facility/Facilities"): (facilities, {"Data": []}),
    ("POST", "/api/Facility/Save"): (save_facility, {}),
    ("GET", "/outbox"): (outbox, {"Data": []}),
    ("POST", "/reset"): (reset_route, {}),
}

class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def dispatch(self, method):
        url = urlsplit(self.path)
        b = {k: v[0] for k, v in parse_qs(url.query).items()}
        if method == "GET" and url.path.startswith(("/images/", "/reports/")):
            return self.serve_file(url.path)
        if (method, url.path) not in ROUTES:
            return self.reply(404, "application/json", {"Success": False, "Message": "Unknown endpoint."})
        handler, on_failure = ROUTES[(method, url.path)]
        try:
            if method == "POST":
                body = json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")
                if not isinstance(body, dict):
                    raise Fail("The request body must be a JSON object.")
                b.update(body)
            with LOCK:
                result = handler(b, f"http://{self.headers.get('Host') or '%s:%d' % self.server.server_address}")
        except (Fail, ValueError) as e:  # ValueError: a body that is not JSON
            result = {"Success": False, "Message": str(e) if isinstance(e, Fail) else "Invalid JSON body.",
                      **on_failure}
        self.reply(200, "application/json", result)

    def serve_file(self, path):
        name = os.path.basename(path)
        if path.startswith("/reports/"):
            with LOCK:
                v = next((v for v in state["visits"] if str(v["ENCOUNTER_ID"]) == name), None)
                report = v and report_html(patient(v["mobileNumber"]), v)
            if report:
                return self.reply(200, "text/html; charset=utf-8", report.encode())
        for folder in (UPLOADS, IMAGES):
            file = os.path.join(folder, name)
            if name and os.path.isfile(file):
                with open(file, "rb") as f:
                    return self.reply(200, "image/png" if name.endswith(".png") else "image/jpeg", f.read())
        self.reply(404, "text/plain", b"Not found")

    def reply(self, status, content_type, body):
        if not isinstance(body, bytes):
            body = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's backend (seed data: seed.json).")
    parser.add_argument("--host", default="127.0.0.1")
    parser.add_argument("--port", type=int, default=8089)
    args = parser.parse_args()
    reset()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))  # so a plain kill also removes the uploads
    print(f"Backend stand-in listening on http://{args.host}:{args.port}/ (uploaded photos in {UPLOADS})", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()
        shutil.rmtree(UPLOADS, ignore_errors=True)

if __name__ == "__main__":
    main()
