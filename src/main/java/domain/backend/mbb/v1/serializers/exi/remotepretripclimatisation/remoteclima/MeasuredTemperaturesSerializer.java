/*
 * Writes a MeasuredTemperatures model as an element, named and namespaced by the caller, that
 * holds up to two temperature child elements. Both children go through SITemperatureSerializer
 * using one child context, which carries the remoteClima prefix and namespace and shares the
 * caller's writer. The in-cabin temperature is optional. The outdoor temperature is required, and
 * without it the call aborts with a SerializerException. I/O and encoder failures are logged and
 * wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.remotepretripclimatisation.remoteclima;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.serializers.exi.sharedservices.library.commontypes.SITemperatureSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MeasuredTemperaturesSerializer implements IModelSerializer {

  /**
   * Set at the start of each call to the model being written, and not read outside serialize.
   */
  private MeasuredTemperatures model = null;

  @Override
  public Object serialize(SerializationContext context) throws SerializerException {
    model = ((MeasuredTemperatures) ((ExiSerializationContext) context).model);

      final String currentNamespace = "http://www.carmaker.example/mbb/remoteClima";
      final String currentNamespacePrefix = "remoteClima";
    // The child context starts with a null model; model and name are assigned before each child
    // call.
    ExiSerializationContext exiContext = new ExiSerializationContext(
        ((ExiSerializationContext) context).writer,
        null, // Will be filled later
            currentNamespacePrefix,
            currentNamespace,
        ((ExiSerializationContext) context).name);

    final Writer writer = ((ExiSerializationContext) context).writer;
    final String namespace = ((ExiSerializationContext) context).namespace;
    final String exiNamespace = exiContext.namespace;

    try {
      writer.writeStartElement(namespace, ((ExiSerializationContext) context).name);

      // ---------------------------------------------------
      // Write the model child elements
      // ---------------------------------------------------

      if (model.hasInCabinTemperature()) {
        // Optional child, written first so that the in-cabin temperature comes before the outdoor
        // temperature in the output.
        IModelSerializer inCabinTemperatureSerializer = new SITemperatureSerializer();
        exiContext.model = model.getInCabinTemperature();
        exiContext.name = "inCabinTemperature";
        inCabinTemperatureSerializer.serialize(exiContext);
      }

      if (model.hasOutdoorTemperature()) {
        IModelSerializer outdoorTemperatureSerializer = new SITemperatureSerializer();
        exiContext.model = model.getOutdoorTemperature();
        exiContext.name = "outdoorTemperature";
        outdoorTemperatureSerializer.serialize(exiContext);
      } else {
        // Thrown after the start element and any in-cabin child have already been written. As a
        // SerializerException it bypasses the catch blocks below and reaches the caller as it is.
        throw new SerializerException("Missing required Element outdoorTemperature");
      }

      writer.writeEndElement();

    } catch (IOException exception) {
      Log.e(this.getClass().getName(), "I/O error while writting an element", exception);
      throw new SerializerException(exception.getMessage(), exception);
    } catch (EFXException exception) {
      Log.e(this.getClass().getName(), "EXI encoder error", exception);
      throw new SerializerException(exception.getMessage(), exception);
    }
    return null;
  }

}
