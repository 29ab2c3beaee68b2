/*
 * Writes an ExtendedSetOfData as one element named by the caller, with each field the model
 * reports as present written as an attribute and no child content. The element is in the caller's
 * namespace, while the attributes use the namespace of a context built for the eCall namespace.
 * Presence checks run in a fixed order, and absent fields are skipped. No field is required, so a
 * model with nothing set yields an empty element. Writer failures are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.serviceemergencycallmbb.ecall;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ExtendedSetOfData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ExtendedSetOfDataSerializer implements IModelSerializer {

	private ExtendedSetOfData model = null;
	
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		// Throws ClassCastException unless the context is an ExiSerializationContext holding an
		// ExtendedSetOfData.
		ExiSerializationContext localContext = (ExiSerializationContext)context;
		model = (ExtendedSetOfData)localContext.model;
		
	
			String currentNamespace = "http://www.vw.com/mbb/eCall";
			String currentNamespacePrefix = "eCall";
			// This context is never passed on; it serves only to supply the attribute namespace
			// read below.
			ExiSerializationContext newContext = new ExiSerializationContext(localContext.writer, null, 
					currentNamespacePrefix, currentNamespace, localContext.name);
			Writer writer = localContext.writer;
			String namespace = localContext.namespace;
			String attrNamespace = newContext.namespace;
			try{
				// Every attribute write below sits between this start element and writeEndElement,
				// so all of them attach to this element.
				writer.writeStartElement(namespace, localContext.name);
				// The order of these blocks sets the order of the attributes in the output; moving
				// a block changes what the encoder receives.
				if (model.hasCrashIntensity()) {
					// Each attribute takes two calls, the name through writeAttribute and then its
					// value through write. String.valueOf turns the getter's result into text, so
					// a getter returning the int 50 writes "50".
					writer.writeAttribute(attrNamespace, "crashIntensity");
					writer.write(String.valueOf(model.getCrashIntensity()));
				}
				if (model.hasDoor_1stleft()) {
					writer.writeAttribute(attrNamespace, "door_1stleft");
					writer.write(String.valueOf(model.getDoor_1stleft()));
				}
				if (model.hasDoor_1stright()) {
					writer.writeAttribute(attrNamespace, "door_1stright");
					writer.write(String.valueOf(model.getDoor_1stright()));
				}
				if (model.hasDoor_2ndleft()) {
					writer.writeAttribute(attrNamespace, "door_2ndleft");
					writer.write(String.valueOf(model.getDoor_2ndleft()));
				}
				if (model.hasDoor_2ndright()) {
					writer.writeAttribute(attrNamespace, "door_2ndright");
					writer.write(String.valueOf(model.getDoor_2ndright()));
				}
				if (model.hasDoor_Engine()) {
					writer.writeAttribute(attrNamespace, "door_Engine");
					writer.write(String.valueOf(model.getDoor_Engine()));
				}
				if (model.hasDoor_Rearflap()) {
					writer.writeAttribute(attrNamespace, "door_Rearflap");
					writer.write(String.valueOf(model.getDoor_Rearflap()));
				}
				if (model.hasEngineStatus()) {
					writer.writeAttribute(attrNamespace, "engineStatus");
					writer.write(String.valueOf(model.getEngineStatus()));
				}
				if (model.hasFrontCrashDetected()) {
					writer.writeAttribute(attrNamespace, "frontCrashDetected");
					writer.write(String.valueOf(model.getFrontCrashDetected()));
				}
				if (model.hasIgnitionStatus()) {
					writer.writeAttribute(attrNamespace, "ignitionStatus");
					writer.write(String.valueOf(model.getIgnitionStatus()));
				}
				if (model.hasPassenger_1stleft_Occupation()) {
					writer.writeAttribute(attrNamespace, "passenger_1stleft_Occupation");
					writer.write(String.valueOf(model.getPassenger_1stleft_Occupation()));
				}
				if (model.hasPassenger_1stmid_Occupation()) {
					writer.writeAttribute(attrNamespace, "passenger_1stmid_Occupation");
					writer.write(String.valueOf(model.getPassenger_1stmid_Occupation()));
				}
				if (model.hasPassenger_1stright_Occupation()) {
					writer.writeAttribute(attrNamespace, "passenger_1stright_Occupation");
					writer.write(String.valueOf(model.getPassenger_1stright_Occupation()));
				}
				if (model.hasPassenger_2ndleft_Occupation()) {
					writer.writeAttribute(attrNamespace, "passenger_2ndleft_Occupation");
					writer.write(String.valueOf(model.getPassenger_2ndleft_Occupation()));
				}
				if (model.hasPassenger_2ndmid_Occupation()) {
					writer.writeAttribute(attrNamespace, "passenger_2ndmid_Occupation");
					writer.write(String.valueOf(model.getPassenger_2ndmid_Occupation()));
				}
				if (model.hasPassenger_2ndright_Occupation()) {
					writer.writeAttribute(attrNamespace, "passenger_2ndright_Occupation");
					writer.write(String.valueOf(model.getPassenger_2ndright_Occupation()));
				}
				if (model.hasRearCrashDetected()) {
					writer.writeAttribute(attrNamespace, "rearCrashDetected");
					writer.write(String.valueOf(model.getRearCrashDetected()));
				}
				if (model.hasRollOverCrashDetected()) {
					writer.writeAttribute(attrNamespace, "rollOverCrashDetected");
					writer.write(String.valueOf(model.getRollOverCrashDetected()));
				}
				if (model.hasSideCrashDetectedLeft()) {
					writer.writeAttribute(attrNamespace, "sideCrashDetectedLeft");
					writer.write(String.valueOf(model.getSideCrashDetectedLeft()));
				}
				if (model.hasSideCrashDetectedRight()) {
					writer.writeAttribute(attrNamespace, "sideCrashDetectedRight");
					writer.write(String.valueOf(model.getSideCrashDetectedRight()));
				}
				if (model.hasTotalOccupants()) {
					writer.writeAttribute(attrNamespace, "totalOccupants");
					writer.write(String.valueOf(model.getTotalOccupants()));
				}
				if (model.hasVehicleSpeed()) {
					writer.writeAttribute(attrNamespace, "vehicleSpeed");
					writer.write(String.valueOf(model.getVehicleSpeed()));
				}
				// Reached only when every attribute write succeeded; an exception above skips it
				// and leaves through the catch blocks.
				writer.writeEndElement();
			}catch(IOException e){
				Log.e(getClass().getName(), "I/O error while writting an element", e);
				throw new SerializerException(e.getMessage(), e);
			}catch(EFXException e){
				Log.e(getClass().getName(), "EXI encoder error", e);
				throw new SerializerException(e.getMessage(), e);
			}
			
		// Always returns null; the output goes only to the shared writer.
		return null;
	}
}
