package com.velvera.nmtool.parser;

import com.intel.dcm.intf.wsdl.EntityType;
import com.intel.dcm.intf.wsdl.ProtocolType;
import com.velvera.jcli.shell.SuperTool;
import com.velvera.jdcm.nodes.DcmEnclosure;
import com.velvera.jdcm.nodes.DcmGroup;
import com.velvera.jdcm.nodes.DcmNode;
import com.velvera.jhierarchy.nodes.INode;
import com.velvera.jutility.util.SecretUtility;
import com.velvera.nmtool.NMTool;
import java.util.Arrays;

/**
 * The class is establish for parsing DCM Entity arguments.
 */
public class DCMEntityParser extends DCMParser
{

	/** Modify an entity. */
	public void parseModifyEntity(final String[] arg, int i)
	{
		if (arg.length == 2)
		{
			nmParser.getNmOutputer().printHelp('\u001d');
			return;
		}
		else if (arg.length < 4)
		{
			nmParser.getNmOutputer().printInvalidCommand("");
			nmParser.getNmOutputer().printHelp('\u001d');
			nmParser.setReturnCode(2);
			return;
		}

		String value = arg[i++];
		if (!nmParser.isDigital(value))
		{
			nmParser.getNmOutputer().printError(
					SuperTool.getString("idNotDigital.errorMessage"));
			nmParser.setReturnCode(4);
			return;
		}
		INode node = null;
		try
		{
			node = nmParser.getDcmCommander().getEntity(Integer.parseInt(value), false);
		}
		catch (final NumberFormatException e1)
		{
			nmParser.getNmOutputer().printException(e1);
			nmParser.setReturnCode(4);
			return;
		}
		catch (final InterruptedException e1)
		{
			nmParser.getNmOutputer().printException(e1);
			nmParser.setReturnCode(4);
			return;
		}
		if (node == null)
		{
			nmParser.getNmOutputer().printError(
					SuperTool.getString("cannotGetDcmEntity.errorMessage"));
			nmParser.setReturnCode(4);
			return;
		}

		// Keyword that clears a field.
		final String emptyField = SuperTool.getString("null.keyword");

		// Modify DCM Entity.
		boolean isNeedSetProperty = false;
		boolean isInteractive = true;
		boolean isForceAdd = false;

		DcmNode dcmNode = null;
		DcmEnclosure dcmEnclosure = null;
		DcmGroup dcmGroup = null;

		boolean isNormalServer = false, isNormalWindows = false, isBlade = false;
		boolean isDummyBMC = false;
		boolean isUCSBlade = false, isEnclosureSshUser = false, isEnclosureHttpsUser = false;
		boolean isDummyEnclosure = false, isDcmServer = false, isSnmpV1 = false, isSnmpV3 = false;
		boolean isRack = false;

		if (node instanceof DcmNode)
		{
			dcmNode = (DcmNode) node;
			dcmNode.setCapabilities(null);
			dcmNode.setNodeStatus(null);
			dcmNode.setNodePolicyStatus(null);
			dcmNode.setBmcMacAddress(null);
			dcmNode.setNodePowerLimit(null);
			dcmNode.setDeviceModel(null);
			dcmNode.setPlatformId(null);
			dcmNode.setMinPowerDraw(null);
			dcmNode.setMaxPowerDraw(null);
			dcmNode.setDeviceType(null);
			dcmNode.setAssetTag(null);
			dcmNode.setBmcGuid(null);
			dcmNode.setOriginalCapability(null);
			dcmNode.setFwVersion(null);
			dcmNode.setUserDefinedTag(null);

			final EntityType type = EntityType.values()[dcmNode.getType()];
			if (type.equals(EntityType.NODE))
			{
				if (dcmNode.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.ibmBladePlugin")
						|| dcmNode.getConnectorUName().equalsIgnoreCase(
								"com.intel.dcm.plugin.hpBladeServerPlugin"))
				{
					isBlade = true;
				}
				else if (dcmNode.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.DummyPlugin"))
				{
					isDummyBMC = true;
				}
				else if (dcmNode.getConnectorUName().equalsIgnoreCase(
						"com.intel.dcm.plugin.ciscoUCSPlugin"))
				{
					isUCSBlade = true;
				}
				else if (dcmNode.getConnectorUName().equalsIgnoreCase(
						"com.intel.dcm.plugin.WMIWindowsPlugin"))
				{
					isNormalWindows = true;
				}
				else
				{
					isNormalServer = true;
				}
			}
			else if (type.equals(EntityType.ENCLOSURE))
			{
				if (dcmNode.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.ibmAMMPlugin")
						|| dcmNode.getConnectorUName().equalsIgnoreCase(
								"com.intel.dcm.plugin.hpBladeOAPlugin"))
				{
					isEnclosureSshUser = true;
				}
				else if (dcmNode.getConnectorUName().equalsIgnoreCase(
						"com.intel.dcm.plugin.dellCMCPlugin"))
				{
					isEnclosureHttpsUser = true;
				}
			}
			else if (type.equals(EntityType.DCM_SERVER))
			{
				isDcmServer = true;
			}
			else if (dcmNode.getSnmpProtocol().equals(ProtocolType.SNM_PV_1_V_2_C))
			{
				isSnmpV1 = true;
			}
			else if (dcmNode.getSnmpProtocol().equals(ProtocolType.SNM_PV_3))
			{
				isSnmpV3 = true;
			}
		}
		else if (node instanceof DcmEnclosure)
		{
			dcmEnclosure = (DcmEnclosure) node;

			dcmEnclosure.setCapabilities(null);
			dcmEnclosure.setEnclosureStatus(null);

			if (dcmEnclosure.getConnectorUName().equalsIgnoreCase("com.intel.dcm.plugin.ibmAMMPlugin")
					|| dcmEnclosure.getConnectorUName().equalsIgnoreCase(
							"com.intel.dcm.plugin.hpBladeOAPlugin"))
			{
				isEnclosureSshUser = true;
			}
			else if (dcmEnclosure.getConnectorUName().equalsIgnoreCase(
					"com.intel.dcm.plugin.dellCMCPlugin"))
			{
				isEnclosureHttpsUser = true;
			}
			else if (dcmEnclosure.getConnectorUName().equalsIgnoreCase(
					"com.intel.dcm.plugin.DummyEnclosurePlugin"))
			{
				isDummyEnclosure = true;
			}
		}
		else
		{
			dcmGroup = (DcmGroup) node;
			final EntityType type = EntityType.values()[dcmGroup.getType()];
			if (type.equals(EntityType.RACK))
			{
				isRack = true;
			}
		}

		if (i < arg.length && arg[i].equalsIgnoreCase("-more"))
		{
			nmParser.setDefaultPrompt(SuperTool.getString(""));
			if (i + 1 != arg.length)
			{
				nmParser.getNmOutputer().printInvalidCommand("");
				nmParser.getNmOutputer().printHelp('\u001d');
				nmParser.setReturnCode(2);
				return;
			}

			int promptCount = 0;
			String label = SuperTool.getString("name.text");
			nmParser.getNmOutputer().printlnMessage(
					SuperTool.getString("exit.promptMessage") + ". "
							+ SuperTool.getString("removeEntityField.message"),
					new Object[] { "!" });

			for (; promptCount < 1; promptCount++)
			{
				if ((value = nmParser.readLine("%s: ", label)) == null)
				{
					return;
				}
				else if (value.startsWith("!") && value.length() == 1)
				{
					isInteractive = false;
					isNeedSetProperty = false;
					break;
				}

				switch (promptCount)
				{
					case 0:
						if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						node.setName(value);
						isNeedSetProperty = true;
						break;
				}
			}

			if (dcmNode != null)
			{
				if (isNormalServer)
				{
					promptCount = 0;
					label = SuperTool.getString("bmcUser.text");
					for (; isInteractive && promptCount < 5; promptCount++)
					{
						value = null;
						if (promptCount == 2 || promptCount == 3)
						{
							if ((value = String.valueOf(nmParser.readPassword("%s: ", label))) == null)
							{
								return;
							}
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("bmcAddress.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setBmcUser(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("bmcPassword.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setBmcAddress(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("bmcKey.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setBmcPassword(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("ipmiCipherSuite.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setBmcKey(value);
								isNeedSetProperty = true;
								break;
							case 4:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setIpmiCipherSuite(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isNormalWindows)
				{
					promptCount = 0;
					label = SuperTool.getString("osUser.text");
					for (; isInteractive && promptCount < 3; promptCount++)
					{
						value = null;
						if (promptCount == 2)
						{
							if ((value = String.valueOf(nmParser.readPassword("%s: ", label))) == null)
							{
								return;
							}
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("osAddress.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setInbandUsername(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("osPassword.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setInbandAddress(value);
								isNeedSetProperty = true;
								break;
							case 2:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setInbandPassword(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isBlade)
				{
					promptCount = 0;
					label = SuperTool.getString("uuid.text");
					for (; isInteractive && promptCount < 2; promptCount++)
					{
						value = null;
						if ((value = nmParser.readLine("%s: ", label)) == null)
						{
							return;
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("enclosureAddress.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUuid(value);
								isNeedSetProperty = true;
								break;
							case 1:
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setEnclosureAddress(value);
								isNeedSetProperty = true;
								break;
							default:
								break;
						}
					}
				}
				else if (isUCSBlade)
				{
					promptCount = 0;
					label = SuperTool.getString("httpsAddress.text");
					for (; isInteractive && promptCount < 5; promptCount++)
					{
						value = null;
						if (promptCount == 4)
						{
							if ((value = String.valueOf(nmParser.readPassword("%s: ", label))) == null)
							{
								return;
							}
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("distinguishedName.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpsAddress(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("httpsPort.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setDistinguishedName(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("ucsUser.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpsPort(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("ucsPassword.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUcsUser(value);
								isNeedSetProperty = true;
								break;
							case 4:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUcsPassword(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isSnmpV1 || isSnmpV3)
				{
					promptCount = 0;
					label = SuperTool.getString("snmpProtocol.text");
					for (; isInteractive && promptCount < 5; promptCount++)
					{
						value = null;
						if (isSnmpV3 && (promptCount == 3 || promptCount == 4))
						{
							if ((value = String.valueOf(nmParser.readPassword("%s: ", label))) == null)
							{
								return;
							}
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("snmpAddress.text");
								if (value.equals(ProtocolType.SNM_PV_1_V_2_C))
								{
									dcmNode.setSnmpProtocol("V1");
									isSnmpV1 = true;
									isNeedSetProperty = true;
								}
								else if (value.equals(ProtocolType.SNM_PV_3))
								{
									dcmNode.setSnmpProtocol("V3");
									isSnmpV3 = false;
									isNeedSetProperty = true;
								}
								break;
							case 1:
								if (isSnmpV1)
								{
									label = SuperTool.getString("snmpCommunityString.text");
								}
								else
								{
									label = SuperTool.getString("snmpUser.text");
								}
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setSnmpAddress(value);
								isNeedSetProperty = true;
								break;
							case 2:
								if (isSnmpV1)
								{
									// SNMP v1/v2c has no passwords to ask for.
									promptCount = 4;
									if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
									{
										continue;
									}
									dcmNode.setSnmpCommunityString(value);
									isNeedSetProperty = true;
								}
								else
								{
									label = SuperTool.getString("snmpAuthenticationPassword.text");
									if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
									{
										continue;
									}
									dcmNode.setSnmpUser(value);
									isNeedSetProperty = true;
								}
								break;
							case 3:
								label = SuperTool.getString("snmpEncryptionPassword.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSnmpAuthenticationPass(value);
								isNeedSetProperty = true;
								break;
							case 4:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSnmpEncryptionPass(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isEnclosureSshUser)
				{
					promptCount = 0;
					label = SuperTool.getString("sshAddress.text");
					for (; isInteractive && promptCount < 7; promptCount++)
					{
						value = null;
						if (promptCount == 3)
						{
							if ((value = String.valueOf(nmParser.readPassword("%s: ", label))) == null)
							{
								return;
							}
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("sshPort.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSshAddress(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("sshUser.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setSshPort(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("sshPassword.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSshUser(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("pduPowerLimit.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setSshPassword(value);
								isNeedSetProperty = true;
								break;
							case 4:
								// Only the HP OA plugin asks for the group limit.
								if (dcmNode.getConnectorUName().equalsIgnoreCase(
										"com.intel.dcm.plugin.hpBladeOAPlugin"))
								{
									label = new StringBuffer(
											SuperTool.getString("groupLimitOnEnclosure.text"))
											.append(" (")
											.append(SuperTool.getString("yes.keyword"))
											.append(")")
											.toString();
								}
								else
								{
									label = SuperTool.getString("unmanagedEquipmentPower.text");
									promptCount++;
								}
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setPduPowerLimit(value);
								isNeedSetProperty = true;
								break;
							case 5:
								label = SuperTool.getString("unmanagedEquipmentPower.text");
								if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setGroupLimitOnEnclosure("false");
								if (value.equalsIgnoreCase("yes"))
								{
									dcmNode.setGroupLimitOnEnclosure("true");
								}
								isNeedSetProperty = true;
								break;
							case 6:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUnmanagedEquipmentPower(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isEnclosureHttpsUser)
				{
					promptCount = 0;
					label = SuperTool.getString("httpsAddress.text");
					for (; isInteractive && promptCount < 6; promptCount++)
					{
						value = null;
						if (promptCount == 3)
						{
							if ((value = String.valueOf(nmParser.readPassword("%s: ", label))) == null)
							{
								return;
							}
						}
						else
						{
							if ((value = nmParser.readLine("%s: ", label)) == null)
							{
								return;
							}
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("httpsPort.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpsAddress(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("httpBasicUser.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setHttpsPort(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("httpBasicPassword.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpBasicUser(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("pduPowerLimit.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setHttpBasicPassword(value);
								isNeedSetProperty = true;
								break;
							case 4:
								label = SuperTool.getString("unmanagedEquipmentPower.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setPduPowerLimit(value);
								isNeedSetProperty = true;
								break;
							case 5:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUnmanagedEquipmentPower(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
				else if (isDcmServer)
				{
					promptCount = 0;
					label = SuperTool.getString("serverAddress.text");
					for (; isInteractive && promptCount < 9; promptCount++)
					{
						value = null;
						if ((value = nmParser.readLine("%s: ", label)) == null)
						{
							return;
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("serverPort.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setDcmServerAddress(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("eventHandlerAddress.text");
								if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
								{
									continue;
								}
								dcmNode.setDcmServerPort(value);
								isNeedSetProperty = true;
								break;
							case 2:
								label = SuperTool.getString("eventHandlerPort.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setEventHandlerAddress(value);
								isNeedSetProperty = true;
								break;
							case 3:
								label = SuperTool.getString("enableTls.text") + " ("
										+ SuperTool.getString("yes.keyword") + ")";
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setEventHandlerPort(value);
								isNeedSetProperty = true;
								break;
							case 4:
								label = SuperTool.getString("powerMeasurementPeriod.text");
								if (value.isEmpty())
								{
									dcmNode.setEnableTls(false);
								}
								else
								{
									if (value.equalsIgnoreCase(SuperTool.getString("yes.keyword")))
									{
										dcmNode.setEnableTls(true);
									}
									else
									{
										dcmNode.setEnableTls(false);
									}
								}
								isNeedSetProperty = true;
								break;
							case 5:
								label = SuperTool.getString("thermalMeasurementPeriod.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setPowerMeasurementPeriod(value);
								isNeedSetProperty = true;
								break;
							case 6:
								label = SuperTool.getString("pduPowerLimit.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setThermalMeasurementPeriod(value);
								isNeedSetProperty = true;
								break;
							case 7:
								label = SuperTool.getString("unmanagedEquipmentPower.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setPduPowerLimit(value);
								isNeedSetProperty = true;
								break;
							case 8:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmNode.setUnmanagedEquipmentPower(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}

				// Fields common to every node type.
				promptCount = 0;
				label = SuperTool.getString("location.text");
				for (; isInteractive && promptCount < 7; promptCount++)
				{
					if ((value = nmParser.readLine("%s: ", label)) == null)
					{
						return;
					}

					if (value.startsWith("!") && value.length() == 1)
					{
						isInteractive = false;
						isNeedSetProperty = false;
						break;
					}

					switch (promptCount)
					{
						case 0:
							label = SuperTool.getString("dimension.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setLocation(value);
							isNeedSetProperty = true;
							break;
						case 1:
							label = SuperTool.getString("nameplatePower.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setDimension(value);
							isNeedSetProperty = true;

							if (isDcmServer || isEnclosureSshUser || isEnclosureHttpsUser
									|| isDummyEnclosure)
							{
								label = SuperTool.getString("description.text");
								promptCount = 3;
							}
							break;
						case 2:
							label = SuperTool.getString("deratedPower.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setNamePlatePwr(value);
							isNeedSetProperty = true;
							break;
						case 3:
							label = SuperTool.getString("powerEstimator.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setDeratedPwr(value);
							isNeedSetProperty = true;
							break;
						case 4:
							label = SuperTool.getString("description.text");
							if (value.isEmpty() || value.equalsIgnoreCase(emptyField))
							{
								continue;
							}
							dcmNode.setPowerEstimator(value);
							isNeedSetProperty = true;
							break;
						case 5:
							label = new StringBuffer(SuperTool.getString("forceAddition.text"))
									.append(" (").append(SuperTool.getString("yes.keyword"))
									.append(")").toString();
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmNode.setDescription(value);
							isNeedSetProperty = true;
							break;
						case 6:
							if (value.equalsIgnoreCase(SuperTool.getString("yes.keyword")))
							{
								isForceAdd = true;
							}
							break;
					}
				}
			}
			else if (dcmEnclosure != null)
			{
				if (isDummyEnclosure)
				{
					promptCount = 0;
					label = SuperTool.getString("dimension.text");
					for (; isInteractive && promptCount < 3; promptCount++)
					{
						value = null;
						if ((value = nmParser.readLine("%s: ", label)) == null)
						{
							return;
						}

						if (value.startsWith("!") && value.length() == 1)
						{
							isInteractive = false;
							isNeedSetProperty = false;
							break;
						}

						switch (promptCount)
						{
							case 0:
								label = SuperTool.getString("unmanagedEquipmentPower.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmEnclosure.setDimension(value);
								isNeedSetProperty = true;
								break;
							case 1:
								label = SuperTool.getString("powerEstimator.text");
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmEnclosure.setNameplatePwrUnmngdEqpmnt(value);
								isNeedSetProperty = true;
								break;
							case 2:
								if (value.isEmpty())
								{
									continue;
								}
								else if (value.equalsIgnoreCase(emptyField))
								{
									value = "";
								}
								dcmEnclosure.setPwrEstimator(value);
								isNeedSetProperty = true;
								break;
						}
					}
				}
			}
			else
			{
				promptCount = 0;
				label = SuperTool.getString("location.text");
				for (; isInteractive && promptCount < 5; promptCount++)
				{
					if ((value = nmParser.readLine("%s: ", label)) == null)
					{
						return;
					}

					if (value.startsWith("!") && value.length() == 1)
					{
						isInteractive = false;
						isNeedSetProperty = false;
						break;
					}

					switch (promptCount)
					{
						case 0:
							label = SuperTool.getString("staticPower.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setLocation(value);
							isNeedSetProperty = true;
							break;
						case 1:
							label = SuperTool.getString("pduPowerLimit.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setNameplatePwrUnmngdEqpmnt(value);
							isNeedSetProperty = true;
							break;
						case 2:
							// Only racks have a dimension.
							if (isRack)
							{
								label = SuperTool.getString("dimension.text");
							}
							else
							{
								label = SuperTool.getString("description.text");
								promptCount++;
							}
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setPduPwrLimit(value);
							isNeedSetProperty = true;
							break;
						case 3:
							label = SuperTool.getString("description.text");
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setDimension(value);
							isNeedSetProperty = true;
							break;
						case 4:
							if (value.isEmpty())
							{
								continue;
							}
							else if (value.equalsIgnoreCase(emptyField))
							{
								value = "";
							}
							dcmGroup.setDescription(value);
							isNeedSetProperty = true;
							break;
					}
				}
			}
		}
		else
		{
			boolean readBmcPassword = false;
			boolean readOsPassword = false;
			boolean readBmcKey = false;
			boolean readUcsPassword = false;
			boolean readSshPassword = false;
			boolean readHttpPassword = false;
			boolean readSnmpAuthenticationPass = false;
			boolean readSnmpEncryptionPass = false;

			while (i < arg.length)
			{
				value = arg[i++];
				if (i < arg.length && !arg[i].startsWith("-"))
				{
					if (value.equalsIgnoreCase("-n"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						node.setName(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-oa"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setInbandAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-ou"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setInbandUsername(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-op"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setInbandPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-ba"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setBmcAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bu"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bk"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcKey(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-hc"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						if (value.equalsIgnoreCase("true"))
						{
							dcmNode.setHardCapping(true);
						}
						else
						{
							dcmNode.setHardCapping(false);
						}
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-ha"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setHttpsAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-dn"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setDistinguishedName(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-hp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setHttpsPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-uu"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUcsUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-up"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUcsPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-ics"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setIpmiCipherSuite(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && !isNormalServer && !isBlade && !isDummyBMC
							&& value.equalsIgnoreCase("-sa"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSnmpAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && (isSnmpV1 || isSnmpV3)
							&& value.equalsIgnoreCase("-sp"))
					{
						value = arg[i++];
						if (value.equals(ProtocolType.SNM_PV_1_V_2_C))
						{
							dcmNode.setSnmpProtocol("V1");
							isNeedSetProperty = true;
							continue;
						}
						else if (value.equals(ProtocolType.SNM_PV_3))
						{
							dcmNode.setSnmpProtocol("V3");
							isNeedSetProperty = true;
							continue;
						}
						else
						{
							nmParser.getNmOutputer().printInvalidCommand(value);
							nmParser.getNmOutputer().printHelp('\u001d');
							isNeedSetProperty = false;
							readBmcPassword = false;
							readOsPassword = false;
							readBmcKey = false;
							readSshPassword = false;
							readHttpPassword = false;
							readSnmpAuthenticationPass = false;
							readSnmpEncryptionPass = false;
							nmParser.setReturnCode(2);
						}
					}
					else if (dcmNode != null && !isNormalServer && !isBlade && !isDummyBMC
							&& isSnmpV1 && value.equalsIgnoreCase("-scs"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSnmpCommunityString(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-su"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSnmpUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sap"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSnmpAuthenticationPass(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sep"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSnmpEncryptionPass(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-ssha"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSshAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshu"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSshUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshpw"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSshPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setSshPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-gloe")
							&& dcmNode.getConnectorUName().equalsIgnoreCase(
									"com.intel.dcm.plugin.hpBladeOAPlugin"))
					{
						dcmNode.setGroupLimitOnEnclosure("true");
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-ha"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setHttpsAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setHttpsPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hbu"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setHttpBasicUser(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hbp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setHttpBasicPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-dsa"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setDcmServerAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-dsp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setDcmServerPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-eha"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setEventHandlerAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-ehp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setEventHandlerPort(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-tls"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(SuperTool.getString("yes.keyword")))
						{
							dcmNode.setEnableTls(true);
						}
						else
						{
							dcmNode.setEnableTls(false);
						}
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-pmp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setPowerMeasurementPeriod(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer
							&& value.equalsIgnoreCase("-tmp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setThermalMeasurementPeriod(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer | isEnclosureSshUser
							| isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-ppl"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setPduPowerLimit(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isDcmServer | isEnclosureSshUser
							| isEnclosureHttpsUser | isDummyEnclosure
							&& value.equalsIgnoreCase("-uep"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUnmanagedEquipmentPower(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isBlade
							&& value.equalsIgnoreCase("-uuid"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUuid(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isBlade
							&& value.equalsIgnoreCase("-ea"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setEnclosureAddress(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (value.equalsIgnoreCase("-l"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						if (dcmNode != null)
						{
							dcmNode.setLocation(value);
						}
						else
						{
							dcmGroup.setLocation(value);
						}
						isNeedSetProperty = true;
						continue;
					}
					else if ((dcmGroup != null && isRack && value
							.equalsIgnoreCase("-di"))
							|| (dcmNode != null && value.equalsIgnoreCase("-di")))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						if (dcmNode != null)
						{
							dcmNode.setDimension(value);
							isNeedSetProperty = true;
						}
						else if (isRack)
						{
							dcmGroup.setDimension(value);
							isNeedSetProperty = true;
						}
						continue;
					}
					else if (dcmNode != null && !isDcmServer && !isEnclosureSshUser
							&& !isEnclosureHttpsUser && value.equalsIgnoreCase("-np"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setNamePlatePwr(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && !isDcmServer && !isEnclosureSshUser
							&& !isEnclosureHttpsUser && value.equalsIgnoreCase("-dp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setDeratedPwr(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && (isNormalServer || isBlade || isDummyBMC || isUCSBlade)
							&& value.equalsIgnoreCase("-pe"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmNode.setPowerEstimator(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmEnclosure != null && isDummyEnclosure
							&& value.equalsIgnoreCase("-pe"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							continue;
						}
						dcmEnclosure.setPwrEstimator(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (value.equalsIgnoreCase("-d"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						if (dcmNode != null)
						{
							dcmNode.setDescription(value);
						}
						else if (dcmEnclosure != null)
						{
							dcmEnclosure.setDescription(value);
						}
						else
						{
							dcmGroup.setDescription(value);
						}
						isNeedSetProperty = true;
						continue;
					}
					else
					{
						nmParser.getNmOutputer().printInvalidCommand(value);
						nmParser.getNmOutputer().printHelp('\u001d');
						isNeedSetProperty = false;
						readBmcPassword = false;
						readOsPassword = false;
						readBmcKey = false;
						readUcsPassword = false;
						readSshPassword = false;
						readHttpPassword = false;
						readSnmpAuthenticationPass = false;
						readSnmpEncryptionPass = false;
						nmParser.setReturnCode(2);
					}
				}
				else if (i < arg.length && !arg[i].startsWith("-"))
				{
					if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bk"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setBmcKey(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-op"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setInbandPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-up"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setUcsPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshpw"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSshPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hbp"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setHttpBasicPassword(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sap"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSnmpAuthenticationPass(value);
						isNeedSetProperty = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sep"))
					{
						value = arg[i++];
						if (value.equalsIgnoreCase(emptyField))
						{
							value = "";
						}
						dcmNode.setSnmpEncryptionPass(value);
						isNeedSetProperty = true;
						continue;
					}
					else
					{
						nmParser.getNmOutputer().printInvalidCommand(value);
						nmParser.getNmOutputer().printHelp('\u001d');
						isNeedSetProperty = false;
						readBmcPassword = false;
						readOsPassword = false;
						readBmcKey = false;
						readUcsPassword = false;
						readSshPassword = false;
						readHttpPassword = false;
						readSnmpAuthenticationPass = false;
						readSnmpEncryptionPass = false;
						nmParser.setReturnCode(2);
					}
				}
				else
				{
					// Secret options given without a value are read from the console.
					if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bp"))
					{
						readBmcPassword = true;
						continue;
					}
					else if (dcmNode != null && isNormalServer
							&& value.equalsIgnoreCase("-bk"))
					{
						readBmcKey = true;
						continue;
					}
					else if (dcmNode != null && isNormalWindows
							&& value.equalsIgnoreCase("-op"))
					{
						readOsPassword = true;
						continue;
					}
					else if (dcmNode != null && isUCSBlade
							&& value.equalsIgnoreCase("-up"))
					{
						readUcsPassword = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureSshUser
							&& value.equalsIgnoreCase("-sshpw"))
					{
						readSshPassword = true;
						continue;
					}
					else if (dcmNode != null && isEnclosureHttpsUser
							&& value.equalsIgnoreCase("-hbp"))
					{
						readHttpPassword = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sap"))
					{
						readSnmpAuthenticationPass = true;
						continue;
					}
					else if (dcmNode != null && isSnmpV3
							&& value.equalsIgnoreCase("-sep"))
					{
						readSnmpEncryptionPass = true;
						continue;
					}
					else if (value.equalsIgnoreCase("-fs"))
					{
						isForceAdd = true;
						continue;
					}
					else
					{
						nmParser.getNmOutputer().printInvalidCommand(value);
						nmParser.getNmOutputer().printHelp('\u001d');
						isNeedSetProperty = false;
						readBmcPassword = false;
						readOsPassword = false;
						readBmcKey = false;
						readUcsPassword = false;
						readSshPassword = false;
						readHttpPassword = false;
						readSnmpAuthenticationPass = false;
						readSnmpEncryptionPass = false;
						nmParser.setReturnCode(2);
					}
				}
				break;
			}

			if (readBmcPassword)
			{
				char[] bmcPassword = null;
				if ((bmcPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("bmcPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setBmcPassword(String.valueOf(bmcPassword));
				isNeedSetProperty = true;
				Arrays.fill(bmcPassword, ' ');
			}
			if (readBmcKey)
			{
				char[] bmcKey = null;
				if ((bmcKey = nmParser.readPassword("%s: ", SuperTool.getString("bmcKey.text"))) == null)
				{
					return;
				}
				dcmNode.setBmcKey(String.valueOf(bmcKey));
				isNeedSetProperty = true;
				Arrays.fill(bmcKey, ' ');
			}
			if (readOsPassword)
			{
				char[] osPassword = null;
				if ((osPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("osPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setInbandPassword(String.valueOf(osPassword));
				isNeedSetProperty = true;
				Arrays.fill(osPassword, ' ');
			}
			if (readUcsPassword)
			{
				char[] ucsPassword = null;
				if ((ucsPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("ucsPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setUcsPassword(String.valueOf(ucsPassword));
				isNeedSetProperty = true;
				Arrays.fill(ucsPassword, ' ');
			}
			if (readSshPassword)
			{
				char[] sshPassword = null;
				if ((sshPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("sshPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setSshPassword(String.valueOf(sshPassword));
				isNeedSetProperty = true;
				Arrays.fill(sshPassword, ' ');
			}
			if (readHttpPassword)
			{
				char[] httpPassword = null;
				if ((httpPassword = nmParser.readPassword("%s: ",
						SuperTool.getString("httpBasicPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setHttpBasicPassword(String.valueOf(httpPassword));
				isNeedSetProperty = true;
				Arrays.fill(httpPassword, ' ');
			}
			if (readSnmpAuthenticationPass)
			{
				char[] snmpAuthenticationPass = null;
				if ((snmpAuthenticationPass = nmParser
						.readPassword("%s: ",
								SuperTool.getString("snmpAuthenticationPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setSnmpAuthenticationPass(String.valueOf(snmpAuthenticationPass));
				isNeedSetProperty = true;
				Arrays.fill(snmpAuthenticationPass, ' ');
			}
			if (readSnmpEncryptionPass)
			{
				char[] snmpEncryptionPass = null;
				if ((snmpEncryptionPass = nmParser.readPassword("%s: ",
						SuperTool.getString("snmpEncryptionPassword.text"))) == null)
				{
					return;
				}
				dcmNode.setSnmpEncryptionPass(String.valueOf(snmpEncryptionPass));
				isNeedSetProperty = true;
				Arrays.fill(snmpEncryptionPass, ' ');
			}
		}

		if (isNeedSetProperty)
		{
			try
			{
				if (dcmNode != null)
				{
					if (dcmNode.getBmcPassword().isEmpty())
					{
						nmParser.getNmOutputer().printError(
								SuperTool.getString("emptyBmcPassword.errorMessage"));
						nmParser.setReturnCode(2);
						return;
					}

					if (NMTool.isSWFRUSupported(dcmNode.getBmcAddress(), dcmNode.getBmcUser(),
							dcmNode.getBmcPassword()))
					{
						if (NMTool.checkSwProductKey(dcmNode.getBmcAddress(), dcmNode.getBmcUser(),
								dcmNode.getBmcPassword()))
						{
							dcmNode.setCustomizedInfo(SecretUtility.aESEncrypt(dcmNode
									.getBmcAddress().getBytes(), dcmNode.getBmcPassword())
									+ ",0");
						}
						else
						{
							dcmNode.setCustomizedInfo(SecretUtility.aESEncrypt(dcmNode
									.getBmcAddress().getBytes(), dcmNode.getBmcPassword())
									+ ",1");
						}
					}
					else
					{
						dcmNode.setCustomizedInfo(SecretUtility.aESEncrypt(dcmNode.getBmcAddress()
								.getBytes(), dcmNode.getBmcPassword())
								+ ",-1");
					}
				}
				nmParser.getDcmCommander().updateEntity(node, isForceAdd, false);
				nmParser.getNmOutputer().printlnMessage(SuperTool.getString("entityModified.message"));
			}
			catch (final Exception e)
			{
				nmParser.getNmOutputer().printException(e);
				nmParser.setReturnCode(4);
				return;
			}
		}
	}

}
