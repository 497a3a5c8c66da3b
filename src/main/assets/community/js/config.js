/* The backend the pages call: the same host as the app's (net/HttpRequest.kt HOST). A build that
   points the app elsewhere (e.g. a stub server) points this file there too. */
var API_BASE = 'https://api.example:443/';
