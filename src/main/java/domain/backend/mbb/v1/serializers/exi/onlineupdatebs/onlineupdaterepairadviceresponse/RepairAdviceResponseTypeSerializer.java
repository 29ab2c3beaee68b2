/*
 * Encodes a RepairAdviceResponseType model as an element whose children appear in a fixed order.
 * vc is written as text, then campaign and adviceCode go through common-type serializers, then the
 * optional displayText, manifest and targetModules go through their own serializers. vc, campaign
 * and adviceCode are required and throw SerializerException when absent, while the optional three
 * are simply left out. One inner context on the shared writer is reused for every delegated child,
 * with its model and name set immediately before each call.
 */
package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdaterepairadviceresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes.CampaignTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCodeSerializer;
import domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatemoduleref.ModuleRefListSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RepairAdviceResponseTypeSerializer implements IModelSerializer {
    private   RepairAdviceResponseType    model = null;

	@Override
	public Object serialize(SerializationContext ctx) throws SerializerException {
		final ExiSerializationContext 		outer = (ExiSerializationContext) ctx;
		model = (RepairAdviceResponseType) outer.model;
        String          SELFpfx = "onlineUpdateRepairAdviceResponse";
        String          SELFtargetNS = "http://www.carmaker.example/mbb/onlineUpdateRepairAdviceResponse";
		ExiSerializationContext		inner = new ExiSerializationContext(outer.writer, null, "onlineUpdateRepairAdviceResponse", "http://www.carmaker.example/mbb/onlineUpdateRepairAdviceResponse", outer.name);
		final Writer					w = outer.writer;
		final String					ns = outer.namespace;
		final String					ins = inner.namespace;

		try {
			w.writeStartElement(ns, outer.name);
			// element(s)
			if (!model.hasVc()) throw new SerializerException("Missing required Element vc");
			w.writeStartElement(ins, "vc");
			w.write(model.getVc());
			w.writeEndElement();
			if (!model.hasCampaign()) throw new SerializerException("Missing required Element campaign");
			IModelSerializer	campaignSerializer = new CampaignTypeSerializer();
			// Both model and name must be replaced before every delegated call. Leaving either out
			// would make the child serialize the previous value or reuse the previous element
			// name.
			inner.model = model.getCampaign();
			inner.name = "campaign";
			campaignSerializer.serialize(inner);
			if (!model.hasAdviceCode()) throw new SerializerException("Missing required Element adviceCode");
			IModelSerializer	adviceCodeSerializer = new RepairAdviceCodeSerializer();
			inner.model = model.getAdviceCode();
			inner.name = "adviceCode";
			adviceCodeSerializer.serialize(inner);
			// For a model with displayText and targetModules but no manifest, the output is vc,
			// campaign, adviceCode, displayText, targetModules, in that order.
			if (model.hasDisplayText()) {
				IModelSerializer	displayTextSerializer = new RepairAdviceDisplayTextSerializer();
				inner.model = model.getDisplayText();
				inner.name = "displayText";
				displayTextSerializer.serialize(inner);
			} 
			if (model.hasManifest()) {
				IModelSerializer	manifestSerializer = new ManifestSerializer();
				inner.model = model.getManifest();
				inner.name = "manifest";
				manifestSerializer.serialize(inner);
			} 
			if (model.hasTargetModules()) {
				IModelSerializer	targetModulesSerializer = new ModuleRefListSerializer();
				inner.model = model.getTargetModules();
				inner.name = "targetModules";
				targetModulesSerializer.serialize(inner);
			} 

			// Closes this element only after all present children have been written.
			w.writeEndElement();
		} catch (IOException e1) {
			Log.e(getClass().getName(), "I/O error while writting an element", e1);
			throw new SerializerException(e1.getMessage(), e1);
		} catch (EFXException e1) {
			Log.e(getClass().getName(), "EXI encoder error", e1);
			throw new SerializerException(e1.getMessage(), e1);
		}
        return null;
    }

}
