/* What every page shares: its parameters, the bridge to the app and the backend calls.
   The app adds window.app (BaseWebviewFragment.JsBridge): app.requestToApp('{"action":n,"data":{...}}')
   runs native action n; results come back through the global responseFromApp(text), text being
   '{"action":n,"data":{...}}'. Actions: 0 page shown, 1 status bar height, 2 upload an image,
   3 user info, 4 share, 5 scan a QR code, 6 feedback detail, 7 add a meal, 8 edit an eaten food,
   9 edit the profile, 10 bind a device, 11 close, 13 Huawei Health, 14 birthday picker,
   15 number pad, 16 food info, 17 units. */
(function () {
  var handlers = {};

  function parse(text) {
    var out = {};
    (text || '').split('&').forEach(function (pair) {
      if (!pair) return;
      var i = pair.indexOf('=');
      var k = decodeURIComponent(i < 0 ? pair : pair.substring(0, i));
      out[k] = i < 0 ? '' : decodeURIComponent(pair.substring(i + 1).replace(/\+/g, ' '));
    });
    return out;
  }

  function form(fields) {
    var parts = [];
    Object.keys(fields).forEach(function (k) {
      if (fields[k] !== undefined && fields[k] !== null) parts.push(encodeURIComponent(k) + '=' + encodeURIComponent(fields[k]));
    });
    return parts.join('&');
  }

  var hash = location.hash.replace(/^#/, '');
  var params = parse(hash.indexOf('?') >= 0 ? hash.substring(hash.indexOf('?') + 1) : hash);
  var href = location.href.split('#')[0];
  var root = href.substring(0, href.lastIndexOf('/community/') + '/community/'.length);

  window.App = {
    params: params,
    units: {weight: {unit: 'kg', transfer: 1}, height: {unit: 'cm', transfer: 1}},

    /** Runs a native action; outside the app nothing happens. */
    request: function (action, data) {
      if (window.app && window.app.requestToApp) window.app.requestToApp(JSON.stringify({action: action, data: data || {}}));
    },

    /** fn(data) receives the app's results for action. */
    on: function (action, fn) {
      handlers[action] = fn;
    },

    /** Tells the app which page shows (it closes on back from its tab pages). */
    shown: function (page) {
      App.request(0, {lifecycleName: 'onShow', currentPage: page});
      document.addEventListener('visibilitychange', function () {
        if (!document.hidden) App.request(0, {lifecycleName: 'onShow', currentPage: page});
      });
    },

    /** A backend call with the session token: resolves with data, rejects with {code, msg}. */
    api: function (method, path, fields) {
      var all = {};
      Object.keys(fields || {}).forEach(function (k) { all[k] = fields[k]; });
      all.token = params.token || '';
      var url = API_BASE + path;
      var init = {method: method};
      if (method === 'GET') {
        url += '?' + form(all);
      } else {
        init.headers = {'Content-Type': 'application/x-www-form-urlencoded'};
        init.body = form(all);
      }
      return fetch(url, init).then(function (r) { return r.json(); }).then(function (env) {
        if (String(env.code) !== '0') throw {code: env.code, msg: env.msg};
        return env.data;
      }, function () {
        throw {code: '-1', msg: 'No connection'};
      });
    },

    /** Opens another page of the bundle with the session's parameters and extra ones. */
    go: function (route, extra, replace) {
      var p = {native: params.native, token: params.token, userId: params.userId, from: replace ? params.from : '1'};
      Object.keys(extra || {}).forEach(function (k) { p[k] = extra[k]; });
      var url = root + route + '.html#' + form(p);
      if (replace) location.replace(url); else location.href = url;
    },

    /** Weight in the user's unit from kg, and back. */
    weight: function (kg) { return Math.round(kg * App.units.weight.transfer * 10) / 10 + ' ' + App.units.weight.unit; },
    height: function (cm) { return Math.round(cm * App.units.height.transfer) + ' ' + App.units.height.unit; },

    esc: function (s) {
      return String(s === undefined || s === null ? '' : s).replace(/[&<>"']/g, function (c) {
        return {'&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;', "'": '&#39;'}[c];
      });
    },

    today: function () {
      var d = new Date();
      return d.getFullYear() + '-' + ('0' + (d.getMonth() + 1)).slice(-2) + '-' + ('0' + d.getDate()).slice(-2);
    },

    /** Shows msg in the page's #notice line. */
    notice: function (msg) {
      var n = document.getElementById('notice');
      if (n) { n.textContent = msg || ''; n.style.display = msg ? 'block' : 'none'; }
    }
  };

  window.responseFromApp = function (text) {
    var msg = typeof text === 'string' ? JSON.parse(text) : text;
    var fn = handlers[msg.action];
    if (fn) fn(msg.data || {});
  };

  // the status bar's height pads the header; the units convert the weights shown
  App.on(1, function (d) { document.body.style.paddingTop = (d.height || 0) / (window.devicePixelRatio || 1) + 'px'; });
  App.on(17, function (d) {
    if (d.weightUnit) App.units.weight = d.weightUnit;
    if (d.heightUnit) App.units.height = d.heightUnit;
    if (App.onUnits) App.onUnits();
  });
  document.addEventListener('DOMContentLoaded', function () {
    var back = document.getElementById('back');
    // a page opened from another one goes back to it; the first one closes the screen
    if (back) back.onclick = function () { if (params.from) history.back(); else App.request(11); };
    App.request(1);
    App.request(17);
  });
})();
