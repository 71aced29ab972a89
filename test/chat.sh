#!/bin/sh
# Chat with the bypass permission, then without it after a config.yml edit.
c='target/dependency/*'
mvn -q package dependency:copy-dependencies && rm -rf target/U* && { java -cp "$c" -Dpermission=blocker.bypass stubs/Proxy.java /op
sed -i 's#/plugins#/OP\n- /Op#' target/U*/config.yml
java -cp "$c" stubs/Proxy.java ' /oP x' /opme /plugins; } | diff test/chat.txt -
