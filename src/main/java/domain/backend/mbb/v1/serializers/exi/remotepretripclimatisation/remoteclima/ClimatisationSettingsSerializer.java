/*
 * Writes a ClimatisationSettings model as one EXI element, named and namespaced by the caller's
 * context. Six optional scalar values become attributes, and five optional nested values become
 * child elements, each passed to its own serializer. All children go through a single child
 * context that carries the remoteClima prefix and namespace and shares the caller's writer. That
 * context is reused, so its model and name are overwritten just before each nested call and each
 * child reads them at its start. Encoder and I/O failures are logged and rethrown as
 * SerializerException, and the method returns null when it completes.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsTypeSerializer;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ClimatisationSettingsSerializer implements IModelSerializer {

  /**
   * Holds the model of the most recent serialize call; it is overwritten on every call and read
   * only within that call.
   */
  private ClimatisationSettings model = null;

  @Override
  public Object serialize(SerializationContext context) throws SerializerException {
    // The context must be an ExiSerializationContext whose model is a ClimatisationSettings; any
    // other type fails here with a ClassCastException before anything is written.
    model = ((ClimatisationSettings) ((ExiSerializationContext) context).model);

      final String currentNamespace = "http://www.carmaker.example/mbb/remoteClima";
      final String currentNamespacePrefix = "remoteClima";
    // Child context for nested elements: it shares the caller's writer so children stream into the
    // same output, and its model stays null until a child is about to be written.
    ExiSerializationContext exiContext = new ExiSerializationContext(
        ((ExiSerializationContext) context).writer,
        null, // Will be filled later
            currentNamespacePrefix,
            currentNamespace,
        ((ExiSerializationContext) context).name);

    final Writer writer = ((ExiSerializationContext) context).writer;
    final String namespace = ((ExiSerializationContext) context).namespace;
    // Attributes and children use the remoteClima namespace taken from the child context, while
    // the enclosing element itself uses the caller's namespace read just above.
    final String exiNamespace = exiContext.namespace;

    try {
      // Opens the element; every path that does not throw reaches the matching writeEndElement
      // below.
      writer.writeStartElement(namespace, ((ExiSerializationContext) context).name);

      // ----------------------------------------------
      // Write the model attributes
      // ----------------------------------------------

      if (model.hasClimatisationDuration()) {
        // Each attribute is written only when its has-check passes, so absent values are left out
        // rather than written empty. The name is written first and the following write supplies
        // its value as text, e.g. a duration of 30 becomes the text 30. All attributes are written
        // before the first child element starts.
        writer.writeAttribute(exiNamespace, "climatisationDuration");
        writer.write(String.valueOf(model.getClimatisationDuration()));
      }

      if (model.hasClimatisationFollowupTime()) {
        writer.writeAttribute(exiNamespace, "climatisationFollowupTime");
        writer.write(String.valueOf(model.getClimatisationFollowupTime()));
      }

      if (model.hasClimatisationFollowupTimeBattery()) {
        writer.writeAttribute(exiNamespace, "climatisationFollowupTimeBattery");
        writer.write(String.valueOf(model.getClimatisationFollowupTimeBattery()));
      }

      if (model.hasClimatisationWithoutHVPower()) {
        writer.writeAttribute(exiNamespace, "climatisationWithoutHVPower");
        writer.write(String.valueOf(model.getClimatisationWithoutHVPower()));
      }

      if (model.hasWindowHeatingFront()) {
        writer.writeAttribute(exiNamespace, "windowHeatingFront");
        writer.write(String.valueOf(model.getWindowHeatingFront()));
      }

      if (model.hasWindowHeatingRear()) {
        writer.writeAttribute(exiNamespace, "windowHeatingRear");
        writer.write(String.valueOf(model.getWindowHeatingRear()));
      }


      // ---------------------------------------------------
      // Write the model child elements
      // ---------------------------------------------------

      if (model.hasClimatisationElementSettings()) {
        // Child elements are written in this fixed order, which sets their order in the output;
        // each one is skipped when absent, and none is required here.
        IModelSerializer climatisationElementSettingsSerializer = new
            ClimatisationElementSettingsTypeSerializer();
        // Model and name are set on the shared context right before the call, because the previous
        // child left its own values there.
        exiContext.model = model.getClimatisationElementSettings();
        exiContext.name = "climatisationElementSettings";
        climatisationElementSettingsSerializer.serialize(exiContext);
      }

      if (model.hasHeaterMode()) {
        IModelSerializer heaterModeSerializer = new HeaterModeSerializer();
        exiContext.model = model.getHeaterMode();
        exiContext.name = "heaterMode";
        heaterModeSerializer.serialize(exiContext);
      }

      if (model.hasHeaterSource()) {
        IModelSerializer heaterSourceSerializer = new HeaterSourceSerializer();
        exiContext.model = model.getHeaterSource();
        exiContext.name = "heaterSource";
        heaterSourceSerializer.serialize(exiContext);
      }

      if (model.hasStartMode()) {
        IModelSerializer startModeSerializer = new StartModeSerializer();
        exiContext.model = model.getStartMode();
        exiContext.name = "startMode";
        startModeSerializer.serialize(exiContext);
      }

      if (model.hasTargetTemperature()) {
        IModelSerializer targetTemperatureSerializer = new SITemperatureSerializer();
        exiContext.model = model.getTargetTemperature();
        exiContext.name = "targetTemperature";
        targetTemperatureSerializer.serialize(exiContext);
      }

      // Closes the element opened at the start; a SerializerException thrown by a child propagates
      // before this line, since only I/O and encoder exceptions are caught below.
      writer.writeEndElement();

    } catch (IOException exception) {
      Log.e(this.getClass().getName(), "I/O error while writting an element", exception);
      // The original exception is kept as the cause and its message reused, so callers see one
      // exception type for both kinds of failure.
      throw new SerializerException(exception.getMessage(), exception);
    } catch (EFXException exception) {
      Log.e(this.getClass().getName(), "EXI encoder error", exception);
      throw new SerializerException(exception.getMessage(), exception);
    }
    return null;
  }

}
