/*
 * Encodes a start-window-heating element to the EXI stream. It opens an element with the caller's
 * name and namespace, adds xsi:type if the context carries one, and lets
 * ClimatisationSettingsSerializer write an optional settings child. It then closes the element.
 * The child is written between start and end so that it becomes nested content. I/O and EFX
 * encoder errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.startwindowheatingjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.startwindowheatingjob.StartWindowHeating;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class StartWindowHeatingSerializer implements IModelSerializer {

	private StartWindowHeating model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
		model = (StartWindowHeating) context.model;

		// set the namespace
		String currentNamespace = "http://www.vw.com/mbb/startWindowHeatingJob";
		String currentNamespacePrefix = "startWindowHeatingJob";
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "startWindowHeatingJob", "http://www.vw.com/mbb/startWindowHeatingJob", context.name);

		// writting/encoding xsi:type
		Writer writer = context.writer;
		String namespace = context.namespace;
		String nextNamespace = nextContext.namespace;
		try {
			// The element is written in the caller's namespace, while any child is written in the
			// window-heating job namespace held by nextContext.
			writer.writeStartElement(namespace, context.name);
			if (context.xsiType != null) {
				writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
				// The write after writeAttribute supplies the attribute's value as
				// {namespace}type. For example, an xsiType of X yields the job namespace in braces
				// followed by X.
				writer.write("{" + "http://www.vw.com/mbb/startWindowHeatingJob" + "}" + context.xsiType);
			}
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}

		IModelSerializer serializer;

		// ClimatisationSettings

		if (model.hasClimatisationSettings()) {
			serializer = new ClimatisationSettingsSerializer();
			nextContext.model = model.getClimatisationSettings();
			// The child element is always named climatisationSettings, overriding the caller's
			// name that nextContext started with.
			nextContext.name = "climatisationSettings";
			serializer.serialize(nextContext);
		}

		try {
			// This end element closes the one opened at the start, whether or not a child was
			// written.
			writer.writeEndElement();
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while writting an element", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		} catch (EFXException efxe) {
			Log.e(getClass().getName(), "EXI encoder error", efxe);
			throw new SerializerException(efxe.getMessage(), efxe);
		}

		return null;
	}
}
