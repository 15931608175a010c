#!/usr/bin/env bash
# Load small made-up sample data for every Parse class the app queries (REST + master key).
# Field names are the app's delegated property names. Re-running replaces the data.
set -euo pipefail
OUT="$(cd "$(dirname "$0")" && pwd)/seed.out"; : > "$OUT"
U=${PARSE_URL:-http://127.0.0.1:1337/parse}
H=(-sS -f -H "X-Parse-Application-Id: testAppId" -H "X-Parse-Master-Key: testMasterKey" -H "Content-Type: application/json")
# Public read-only class-level permissions: clients may find/get/count, only the master key writes.
CLP='{"find":{"*":true},"get":{"*":true},"count":{"*":true},"create":{},"update":{},"delete":{},"addField":{},"protectedFields":{"*":[]}}'
S='{"type":"String"}' N='{"type":"Number"}' A='{"type":"Array"}'

schema() { # class fields-json   (every class the app queries must exist, or clients get error 119)
  curl "${H[@]}" -X DELETE "$U/purge/$1" >/dev/null 2>&1 || true
  curl "${H[@]}" -X DELETE "$U/schemas/$1" >/dev/null 2>&1 || true
  curl "${H[@]}" -X POST "$U/schemas/$1" -d "{\"className\":\"$1\",\"fields\":$2,\"classLevelPermissions\":$CLP}" >/dev/null
}
rows() { # class object-json...   (one batch request; objectIds fixed)
  local cls=$1 body="" o; shift
  for o in "$@"; do body+="${body:+,}{\"method\":\"POST\",\"path\":\"/parse/classes/$cls\",\"body\":$o}"; done
  curl "${H[@]}" -X POST "$U/batch" -d "{\"requests\":[$body]}" | tee -a "$OUT" | { ! grep -q '"error"'; } || { echo "batch error in $cls: see $OUT" >&2; exit 1; }
}

schema GEO_Oils "{\"name\":$S,\"uuid\":$S,\"color\":$S,\"type\":$S,\"scientificName\":$S,\"summaryDescription\":$S,\"otherNames\":$S,\"scent\":$S,\"applicationMethods\":$A,\"blendsWith\":$A,\"medicinalUses\":$A,\"precautionsText\":$S,\"precautionsList\":$A,\"buySources\":$A}"
schema GEO_Sources "{\"name\":$S,\"uuid\":$S,\"brands\":$A,\"doterraVolume\":$N,\"doterraPriceRetail\":$N,\"doterraPriceWholesale\":$N,\"doterraColor\":$S,\"younglivingVolume\":$N,\"younglivingPriceRetail\":$N,\"younglivingPriceWholesale\":$N,\"younglivingColor\":$S}"
schema ESTL_MyEO_YL_Guide_V1 "{\"name\":$S,\"uuid\":$S,\"summaryDescription\":$S,\"recipes\":$A}"
schema ESTL_MyEO_YL_Recipes_V1 "{\"name\":$S,\"uuid\":$S,\"amount\":$S,\"summaryDescription\":$S,\"ingredients\":$A,\"steps\":$A,\"oilsUsed\":$A}"
schema P_ESTL_MyEO_DT_Application "{\"name\":$S,\"imageStr\":$S,\"text\":$S}"
schema P_ESTL_MyEO_DT_Feed_V1 "{\"name\":$S,\"fileName\":$S,\"caption\":$S}"
schema P_ESTL_MyEO_DT_Oils_V1 "{\"name\":$S,\"uuid\":$S,\"color\":$S,\"type\":$S}"
schema ESTL_MyEO_YL_Products_V1 "{\"name\":$S,\"uuid\":$S,\"color\":$S,\"type\":$S}"

oil() { # objectId name uuid color type scientificName scent summary blendsWith-json
  echo "{\"objectId\":\"$1\",\"name\":\"$2\",\"uuid\":\"$3\",\"color\":\"$4\",\"type\":\"$5\",\"scientificName\":\"$6\",\"scent\":\"$7\",\"summaryDescription\":\"$8\",\"otherNames\":\"Sample oil $2\",\"applicationMethods\":[\"Aromatic\",\"Topical\"],\"blendsWith\":$9,\"medicinalUses\":[\"Sample use one\",\"Sample use two\"],\"precautionsText\":\"Sample data. Dilute before use.\",\"precautionsList\":[\"Keep out of reach of children\"],\"buySources\":[\"Sample Shop\"]}"
}
rows GEO_Oils \
 "$(oil oLav Lavender eo-lavender '#9B8EC4' Oil 'Lavandula angustifolia' Floral 'Made-up sample: a calm floral oil.' '["eo-lemon","eo-frankincense"]')" \
 "$(oil oLem Lemon eo-lemon '#F2D94E' Oil 'Citrus limon' Citrus 'Made-up sample: a bright citrus oil.' '["eo-lavender","eo-peppermint"]')" \
 "$(oil oPep Peppermint eo-peppermint '#7CC47F' Oil 'Mentha piperita' Minty 'Made-up sample: a cool minty oil.' '["eo-lemon","eo-eucalyptus"]')" \
 "$(oil oFra Frankincense eo-frankincense '#C9A66B' Oil 'Boswellia carterii' Woody 'Made-up sample: a warm resin oil.' '["eo-lavender"]')" \
 "$(oil oEuc Eucalyptus eo-eucalyptus '#6FA8A0' Oil 'Eucalyptus radiata' Fresh 'Made-up sample: a fresh airy oil.' '["eo-peppermint","eo-tea-tree"]')" \
 "$(oil oTea 'Tea Tree' eo-tea-tree '#8DB36B' Roll-On 'Melaleuca alternifolia' Herbal 'Made-up sample: a clean herbal oil.' '[]')"

src() { # objectId name uuid brands-json dtVolume dtRetail dtWholesale ylVolume ylRetail ylWholesale
  echo "{\"objectId\":\"$1\",\"name\":\"$2\",\"uuid\":\"$3\",\"brands\":$4,\"doterraVolume\":$5,\"doterraPriceRetail\":$6,\"doterraPriceWholesale\":$7,\"doterraColor\":\"120,90,180\",\"younglivingVolume\":$8,\"younglivingPriceRetail\":$9,\"younglivingPriceWholesale\":${10},\"younglivingColor\":\"60,140,90\"}"
}
rows GEO_Sources \
 "$(src sLav Lavender eo-lavender '["doterra","youngliving"]' 15 28.5 21.33 15 34.25 26)" \
 "$(src sLem Lemon eo-lemon '["doterra","youngliving"]' 15 14 10.5 15 16.75 12.75)" \
 "$(src sPep Peppermint eo-peppermint '["doterra"]' 15 27.33 20.5 0 0 0)" \
 "$(src sFra Frankincense eo-frankincense '["youngliving"]' 0 0 0 15 98.5 74.75)" \
 "$(src sEuc Eucalyptus eo-eucalyptus '["doterra","youngliving"]' 15 20 15 15 22.5 17.25)"

rows ESTL_MyEO_YL_Recipes_V1 \
 '{"objectId":"rSleep","uuid":"rc-sleep-blend","name":"Sleep Blend","amount":"10 ml","summaryDescription":"Made-up sample: an evening diffuser blend.","ingredients":["3 drops Lavender","2 drops Frankincense"],"steps":["Add the drops to a diffuser","Diffuse for 30 minutes"],"oilsUsed":["eo-lavender","eo-frankincense"]}' \
 '{"objectId":"rAir","uuid":"rc-fresh-air","name":"Fresh Air Spray","amount":"60 ml","summaryDescription":"Made-up sample: a room spray.","ingredients":["5 drops Lemon","5 drops Eucalyptus","60 ml water"],"steps":["Mix in a spray bottle","Shake before use"],"oilsUsed":["eo-lemon","eo-eucalyptus"]}' \
 '{"objectId":"rFocus","uuid":"rc-focus-roller","name":"Focus Roller","amount":"10 ml","summaryDescription":"Made-up sample: a roller for study time.","ingredients":["4 drops Peppermint","3 drops Lemon","carrier oil"],"steps":["Fill a roller bottle","Apply to the wrists"],"oilsUsed":["eo-peppermint","eo-lemon"]}' \
 '{"objectId":"rSkin","uuid":"rc-calm-skin","name":"Calm Skin Balm","amount":"30 g","summaryDescription":"Made-up sample: a gentle balm.","ingredients":["3 drops Tea Tree","3 drops Lavender","30 g shea butter"],"steps":["Melt the butter","Stir in the oils and let set"],"oilsUsed":["eo-tea-tree","eo-lavender"]}'

rows ESTL_MyEO_YL_Guide_V1 \
 '{"objectId":"gSleep","uuid":"gd-sleep","name":"Better Sleep","summaryDescription":"Made-up sample guide about evening routines.","recipes":["rc-sleep-blend","rc-calm-skin"]}' \
 '{"objectId":"gFocus","uuid":"gd-focus","name":"Focus and Energy","summaryDescription":"Made-up sample guide about study time.","recipes":["rc-focus-roller"]}' \
 '{"objectId":"gHome","uuid":"gd-home","name":"Fresh Home","summaryDescription":"Made-up sample guide about cleaning.","recipes":["rc-fresh-air","rc-focus-roller"]}' \
 '{"objectId":"gSkin","uuid":"gd-skin","name":"Skin Care","summaryDescription":"Made-up sample guide about skin care.","recipes":["rc-calm-skin"]}'

rows P_ESTL_MyEO_DT_Application \
 '{"objectId":"aDil","name":"Dilution Chart","imageStr":"chart_dilution","text":"Made-up sample: drops per 10 ml of carrier oil."}' \
 '{"objectId":"aDif","name":"Diffuser Chart","imageStr":"chart_diffuser","text":"Made-up sample: drops per diffuser size."}' \
 '{"objectId":"aTop","name":"Topical Areas","imageStr":"chart_topical","text":"Made-up sample: where to apply oils."}'

feed() { echo "{\"objectId\":\"f$1\",\"name\":\"feed-$1\",\"fileName\":\"feed-$1.png\",\"caption\":\"$2\"}"; }
rows P_ESTL_MyEO_DT_Feed_V1 "$(feed 01 'Sample: morning diffuser')" "$(feed 02 'Sample: lavender field')" "$(feed 03 'Sample: citrus peel')" \
 "$(feed 04 'Sample: roller bottles')" "$(feed 05 'Sample: herbal tea')" "$(feed 06 'Sample: bath salts')"
echo "seeded"
